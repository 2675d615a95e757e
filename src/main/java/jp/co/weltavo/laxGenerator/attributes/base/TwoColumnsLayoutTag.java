/*
 * Produces the markup for a layout block: a div tagged with the component's id. When an X or Y
 * value is present, it is wrapped in an absolutely positioned div, and the opening and closing
 * wrappers share one condition.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoColumnsLayoutTag extends AbstractLayoutTag {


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

        // The id is quoted as-is, and ">\n" finishes the opening tag whose name comes from
        // getTagName.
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


        // The condition matches getPositionTag, so the wrapper's end tag is paired with its start
        // tag.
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
            // The X and Y strings are concatenated directly into the style attribute, with nothing
            // between them.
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
        // Null is returned rather than an empty list.
        return null;
    }

	public void setDataSource(Map map) {
	}

}
