/*
 * Emits HTML for a layout block as an opening div carrying the component's id. An absolutely
 * positioned wrapper div is added when X or Y is set; its start and end use the same test.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoColumnsHeaderLayoutTag extends AbstractLayoutTag {


	private HashMap<String, List> map = new HashMap<String, List>();

    /* (非 Javadoc)
     * @see jp.co.weltavo.laxGenerator.attributes.base.BaseTag#getTagName()
     */
    @Override
    protected String getTagName() {
        return "<div  ";
    }

    /* (非 Javadoc)
     * @see jp.co.weltavo.laxGenerator.attributes.base.BaseTag#getTagsAttribute()
     */
    @Override
    protected String getTagsAttribute() {

        // The id goes between double quotes unchanged, and the trailing ">\n" closes the tag
        // opened by getTagName.
        String html = "id=" + "\"" + id + "\"";
        html += ">\n";

        return html;
    }
    /* (非 Javadoc)
     * @see jp.co.weltavo.laxGenerator.attributes.base.BaseTag#getPositionEndTag()
     */
    @Override
    protected String getPositionEndTag() {
        String divEnd = "";


        // This mirrors the test in getPositionTag, so a closing div appears only when a wrapper
        // was opened.
        if (!super.getX().equals("") || !super.getY().equals("")) {
            divEnd = "</div>\n";
        }


        return divEnd;
    }
    /* (非 Javadoc)
     * @see jp.co.weltavo.laxGenerator.attributes.base.BaseTag#getPositionTag()
     */
    @Override
    protected String getPositionTag() {
        String div = "";

        if (!super.getX().equals("") || !super.getY().equals("")) {
            // X and Y are appended verbatim after "position:absolute;" with no separator between
            // them.
            div =  "<div "
                + "style=\"" + "position:absolute;"
                + super.getX() + super.getY() + "\">\n";
        }

        return div;
    }

    @SuppressWarnings("unchecked")
    public void setDataSourceList(final Map list) {

    }

    public List<String> getDefineFileList() {
        // Callers receive null here, not an empty list.
        return null;
    }

	public void setDataSource(Map map) {
	}

}
