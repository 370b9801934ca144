// Stand-in for the host platform's AfterMoveEntryEventArgs.
package kd.bos.entity.datamodel.events;

public class AfterMoveEntryEventArgs {
}
