// Stand-in for the host platform's RegisterPropertyArgs.
package kd.bos.entity.datamodel.events;

public class RegisterPropertyArgs {
}
