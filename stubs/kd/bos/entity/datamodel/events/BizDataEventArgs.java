// Stand-in for the host platform's BizDataEventArgs.
package kd.bos.entity.datamodel.events;

public class BizDataEventArgs {
}
