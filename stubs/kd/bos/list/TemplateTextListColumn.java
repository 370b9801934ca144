// Stand-in for the host platform's TemplateTextListColumn: a column of template text.
package kd.bos.list;

public class TemplateTextListColumn extends ListColumn {
}
