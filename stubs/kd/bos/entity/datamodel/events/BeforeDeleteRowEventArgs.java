// Stand-in for the host platform's BeforeDeleteRowEventArgs.
package kd.bos.entity.datamodel.events;

public class BeforeDeleteRowEventArgs {
}
