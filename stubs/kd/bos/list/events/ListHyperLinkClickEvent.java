// Stand-in for the host platform's ListHyperLinkClickEvent: the key of the clicked field.
package kd.bos.list.events;

public class ListHyperLinkClickEvent {

    private final String key;

    public ListHyperLinkClickEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
