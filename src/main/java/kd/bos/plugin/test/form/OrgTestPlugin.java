/*
 * Basedata controller that adds no core filter and adds the org structure's full name and the org
 * pattern name as fuzzy-search items, with the numbers shown.
 */
package kd.bos.plugin.test.form;

import kd.bos.base.IBasedataController;
import kd.bos.form.field.events.AddFuzzySearchEvent;
import kd.bos.form.field.events.BaseDataCustomControllerEvent;

public class OrgTestPlugin implements IBasedataController {

    public void buildBaseDataCoreFilter(BaseDataCustomControllerEvent event) {
    }

    
    public void addFuzzySearchField(AddFuzzySearchEvent event) {
        event.addItem("structure.fullname", "长名称",500f);
        event.addItem("orgpattern.name", "形态",156f);
    }

}
