/*
 * Groups a layout's child tags into named rectangular areas and renders each child as HTML for a
 * template. setAttributes reads the template class name and the area rectangles, and setBaseTag
 * collects the children. getComponentByArea then tests every child against every area and fills a
 * map from area name to a list of HTML strings. Both setup steps must come before
 * getComponentByArea: with no children the map stays empty, and with no areas no child is
 * rendered.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.weltavo.laxGenerator.util.PartsUtil;

import org.jdom.Element;

public abstract class AbstractLayoutTag extends BaseTag implements I_LayoutTag{

    /**
     * Children in the order setBaseTag received them; each area's HTML list keeps this order.
     */
    private List baseTags = new ArrayList();					//子部品のリスト
    /**
     * Areas in the order of the area elements in the XML.
     */
    private List areaList = new ArrayList();                    //領域のリスト 
    
    /**
     * Kept for the object's life and returned as is by getComponentByArea, keyed by each area's
     * name attribute.
     */
    private HashMap<String,List> map = new HashMap<String,List>();				//template定義へ渡すHtmlのMap

    private String templateClass;								//templateのClass名

    public AbstractLayoutTag() {
        super();
    }

    /**
     * 子部品のリストに部品をセットする。
     * @param baseTag
     *            子部品
     */
    public void setBaseTag(BaseTag baseTag) {
        baseTags.add(baseTag);
    }

    /**
     * 子部品を、領域毎にソートし、Mapに貯め込む。
     */
    public HashMap getComponentByArea() {
        Iterator iter = baseTags.iterator();
        while (iter.hasNext()) {
            BaseTag baseTag = (BaseTag) iter.next();
            setTagArea(baseTag);
        }
        return map;
    }
    

    /**
     * 与えられたBaseTagが、どの領域に含まれるかを判定する。
     * 領域に含まれるものは、その領域に紐づいたリストに貯められる。
     * @param baseTag
     *            部品
     */
    private void setTagArea(BaseTag baseTag) {

        Iterator iter = areaList.iterator();			// 領域のループ

        while (iter.hasNext()) {
            // Example: an area with startX 100, endX 300, startY 50 and endY 200 accepts a center
            // strictly inside x 160..480 and y 80..320. A center of (250, 100) matches; a center
            // with x exactly 160 does not. Bounds go through Integer.parseInt, so a missing or
            // non-numeric bound throws NumberFormatException.
            Area area = (Area) iter.next();
            // Reuses the list already stored for this area so children tested earlier are kept; a
            // new list is made only the first time the area is seen.
            List list = map.get(area.getAreaName());
            if(list == null){
                list = new ArrayList();
            }

            // 部品のnwXとnwYを座標系の中心点をもとめる
            Point point = PartsUtil.calculateCenterPoint(baseTag.getXValue(), baseTag.getYValue(), baseTag
                    .getComponentHeight(), baseTag.getComponentWidth());
            
            // 領域の座標を1.6倍した範囲に中心点が含まれるかを判定する
            if (Integer.parseInt(area.getStartX()) * 1.6 < point.x && Integer.parseInt(area.getEndX()) * 1.6 > point.x
                    && Integer.parseInt(area.getStartY()) * 1.6 < point.y
                    && Integer.parseInt(area.getEndY()) * 1.6 > point.y) {
                
                // The base is the unscaled area start, and it must be set before toHtml, which
                // subtracts it: a child at x 220 in the area above gets left:120px. A child inside
                // two areas is rendered once for each, against that area's start.
                baseTag.setBaseX(area.getStartX());
                baseTag.setBaseY(area.getStartY());

                list.add(baseTag.toHtml());
            }
            // Stored even when nothing matched, so once any child is tested every area name has an
            // entry, possibly an empty list.
            map.put(area.getAreaName(), list);
        }

    }


    /**
     * LayoutTemplateはこのメソッドで子部品にアクセスしない
     * @return ""
     */
    protected String getTagName() {
        return "";
    }

    /**
     * LayoutTemplateはこのメソッドで子部品にアクセスしない
     * @return ""
     */
    protected String getTagsAttribute() {
        return "";
    }
    
    /**
     * LayoutTemplateはこのメソッドで子部品にアクセスしない
     * @return ""
     */
    protected String getPositionEndTag() {
        return "";
    }

    /**
     * LayoutTemplateはこのメソッドで子部品にアクセスしない
     * @return ""
     */
    protected String getPositionTag() {
        return "";
    }

    /**
     * xmlから値をとって、セットする
     * 
     * @param element
     *            <component>タグのエレメント
     */
    public void setAttributes(Element element) {

        //HTMLを貼り付けるtableのtemplate
        templateClass = element.getAttributeValue("templateClass");

        // Each area child becomes one Area; absent attributes are stored as null.
        List list = element.getChildren("area");
        Iterator iter = list.iterator();
        // 領域情報をひとつづつ読み込む
        while (iter.hasNext()) {
            Element ele = (Element) iter.next();
            String startX = ele.getAttributeValue("startX");
            String startY = ele.getAttributeValue("startY");
            String endX = ele.getAttributeValue("endX");
            String endY = ele.getAttributeValue("endY");
            String areaName = ele.getAttributeValue("name");

            Area area = new Area();
            area.setStartX(startX);
            area.setStartY(startY);
            area.setEndX(endX);
            area.setEndY(endY);
            area.setAreaName(areaName);
            areaList.add(area);
        }
    }
    
    
    /**
	 * @return the templateClass
	 */
	public String getTemplateClass() {
		return templateClass;
	}


}
