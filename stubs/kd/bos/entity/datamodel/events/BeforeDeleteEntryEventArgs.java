// Stand-in for the host platform's BeforeDeleteEntryEventArgs.
package kd.bos.entity.datamodel.events;

public class BeforeDeleteEntryEventArgs {
}
