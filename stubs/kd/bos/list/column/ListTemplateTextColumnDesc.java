// Stand-in for the host platform's ListTemplateTextColumnDesc.
package kd.bos.list.column;

public class ListTemplateTextColumnDesc {
}
