// Stand-in for the host platform's BeforeAddRowEventArgs.
package kd.bos.entity.datamodel.events;

public class BeforeAddRowEventArgs {
}
