// Stand-in for the host platform's LoadCustomControlMetasArgs.
package kd.bos.form.events;

public class LoadCustomControlMetasArgs {
}
