/*
 * Handles a click on changedt by cloning the entity type named in srcnum and adding to the clone a
 * property taken from the target entity type. Which property is chosen depends on whether an entry
 * key and a basedata field name are filled in, which gives four lookup paths. Metadata is fetched
 * from EntityMetadataCache on every click.
 */
package kd.bos.plugin.test.form;

import java.util.EventObject;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.form.plugin.AbstractFormPlugin;

public class DataEntityTestPlugin extends AbstractFormPlugin {

    @Override
    public void registerListener(EventObject e) {
        addClickListeners("changedt");
    }

    @Override
    public void click(EventObject evt) {
        // String.valueOf turns a null value into the text "null", which is then used as an entity
        // number or property name as it stands.
        String srcNum     = String.valueOf(this.getModel().getValue("srcnum"));
        String targetNum  = String.valueOf(this.getModel().getValue("targetnum"));
        String targetField  = String.valueOf(this.getModel().getValue("targetfield"));
        // These two are cast rather than converted, so a null stays null rather than becoming
        // "null".
        String entryKey     = (String) this.getModel().getValue("targetentry");
        String basefield = (String) this.getModel().getValue("targetbasefield");
        MainEntityType type = EntityMetadataCache.getDataEntityType(srcNum);
        try {
            MainEntityType newType = (MainEntityType)type.clone();
            IDataEntityProperty targetProp = null;
            MainEntityType targetMainType = EntityMetadataCache.getDataEntityType(targetNum);
            // When an entry key is set, the field is looked up in the entry's row type, or in the
            // basedata field of that row type when basefield is also set. The casts assume the
            // named properties really are an entry and a basedata field.
            if(StringUtils.isNotBlank(entryKey)){
                DynamicCollectionProperty entryProp = (DynamicCollectionProperty)targetMainType.getProperties().get(entryKey);
                if(StringUtils.isNotBlank(basefield)){
                    BasedataProp basedataProp = (BasedataProp)entryProp.getDynamicCollectionItemPropertyType().getProperty(basefield);
                    targetProp = basedataProp.getComplexType().getProperties().get(targetField);
                }else{
                    targetProp = entryProp.getDynamicCollectionItemPropertyType().getProperty(targetField);    
                }
            }else{
                if(StringUtils.isNotBlank(basefield)){
                    BasedataProp basedataProp = (BasedataProp)targetMainType.getProperty(basefield);
                    targetProp = basedataProp.getComplexType().getProperties().get(targetField);
                }else{
                    targetProp = targetMainType.getProperty(targetField);
                }
            }
            newType.addProperty((DynamicProperty)targetProp);
        } catch (CloneNotSupportedException e) {
           throw new RuntimeException(e);
        }
        
    }
    
   
    
    

}
