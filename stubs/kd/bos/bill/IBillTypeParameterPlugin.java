// Stand-in for the host platform's IBillTypeParameterPlugin: checks a bill type's parameters.
package kd.bos.bill;

public interface IBillTypeParameterPlugin {

    boolean check(StringBuilder stringBuilder);
}
