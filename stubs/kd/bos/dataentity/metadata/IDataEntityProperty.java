// Stand-in for the host platform's IDataEntityProperty: one property of an entity type.
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.LocaleString;

public interface IDataEntityProperty {

    String getName();

    Object getValue(Object dataEntity);

    boolean isEnableNull();

    LocaleString getDisplayName();
}
