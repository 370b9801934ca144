// Stand-in for the host platform's AfterDeleteEntryEventArgs.
package kd.bos.entity.datamodel.events;

public class AfterDeleteEntryEventArgs {
}
