// Stand-in for the host platform's PropertyChangedArgs.
package kd.bos.entity.datamodel.events;

public class PropertyChangedArgs {
}
