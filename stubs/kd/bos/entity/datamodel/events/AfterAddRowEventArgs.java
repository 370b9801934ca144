// Stand-in for the host platform's AfterAddRowEventArgs.
package kd.bos.entity.datamodel.events;

public class AfterAddRowEventArgs {
}
