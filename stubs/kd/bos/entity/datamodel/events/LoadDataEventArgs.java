// Stand-in for the host platform's LoadDataEventArgs.
package kd.bos.entity.datamodel.events;

public class LoadDataEventArgs {
}
