// Stand-in for the host platform's EntryHyperLinkClickEvent.
package kd.bos.form.events;

public class EntryHyperLinkClickEvent {
}
