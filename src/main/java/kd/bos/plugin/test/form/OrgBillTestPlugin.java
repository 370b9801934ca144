/*
 * Adds two extra items to the fuzzy search of the entrycostdept_orgrule basedata field, by
 * registering itself as that control's fuzzy-search listener.
 */
package kd.bos.plugin.test.form;

import java.util.EventObject;

import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.FuzzySearchEvent;
import kd.bos.form.field.events.FuzzySearchsListener;
import kd.bos.form.plugin.AbstractFormPlugin;

public class OrgBillTestPlugin extends AbstractFormPlugin implements FuzzySearchsListener {

    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        BasedataEdit basedatafield = (BasedataEdit)this.getView().getControl("entrycostdept_orgrule");
        basedatafield.addFuzzzySearchListeners(this);
    }
    
    @Override
    public void handleFuzzySearchParam(FuzzySearchEvent fuzzySearchEvent) {
        // Each item gives a field path, a caption, the number shown and a true flag; the org
        // structure's full name is added first.
        fuzzySearchEvent.addItem("structure.fullname", "长名称",500f, true);
        fuzzySearchEvent.addItem("orgpattern.name", "形态",156f, true);
    }

}
