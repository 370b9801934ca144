// Stand-in for the host platform's IListColumn: a column of a list.
package kd.bos.list;

import kd.bos.dataentity.entity.LocaleString;

public interface IListColumn {

    String getKey();

    LocaleString getCaption();

    int getSeq();
}
