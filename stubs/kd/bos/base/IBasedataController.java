// Stand-in for the host platform's IBasedataController: a base-data controller plug-in.
package kd.bos.base;

import kd.bos.form.field.events.AddFuzzySearchEvent;
import kd.bos.form.field.events.BaseDataCustomControllerEvent;

public interface IBasedataController {

    void buildBaseDataCoreFilter(BaseDataCustomControllerEvent event);

    void addFuzzySearchField(AddFuzzySearchEvent event);
}
