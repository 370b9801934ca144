// Stand-in for the host platform's BeforePackageDataEvent.
package kd.bos.entity.datamodel.events;

public class BeforePackageDataEvent {
}
