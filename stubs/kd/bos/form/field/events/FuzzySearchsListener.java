// Stand-in for the host platform's FuzzySearchsListener.
package kd.bos.form.field.events;

public interface FuzzySearchsListener {

    void handleFuzzySearchParam(FuzzySearchEvent fuzzySearchEvent);
}
