/*
 * Layout tag for a two-column template. It keeps AbstractLayoutTag's area parsing and per-area
 * grouping, and overrides the tag pieces so its own toHtml renders a div with the id field, which
 * starts empty. The data source methods are empty, and getDefineFileList returns null.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LetsAjax2ColumnsLayoutTag extends AbstractLayoutTag implements I_LayoutTag {

    private HashMap<String,List> map = new HashMap<String,List>();				//template定義へ渡すHtmlのMap

    public LetsAjax2ColumnsLayoutTag() {
    }

    
    //各テンプレート特有の属性値取得
    protected String getTagName() {
        return "<div  ";
    }


    //各テンプレート特有の属性値取得
    protected String getTagsAttribute() {
        String html;
        html = "id=\"" + id + "\"";
        html += ">\n";
        return html;
    }

    /**
     * Divタグの終了Tag文字列取得
     */
    protected String getPositionEndTag() {
        // getX yields "0" or a left: string, never empty, so the closing div is always returned.
        String divEnd = "";
        if (!super.getX().equals("") || !super.getY().equals(""))
            divEnd = "</div>\n";
        return divEnd;
    }

    /**
     * Divタグの開始Tag文字列取得
     */
    protected String getPositionTag() {
        // Same always-true test as above, so the absolute div is always built.
        String div = "";
        if (!super.getX().equals("") || !super.getY().equals(""))
            div = "<div style=\"position:absolute;" + super.getX()
                    + super.getY() + "\">\n";

        return div;
    }


    public void setDataSourceList(Map list) {
    }
    
    public List<String> getDefineFileList() {
        return null;
    }
    
    public void setDataSource(Map map) {
    }
}
