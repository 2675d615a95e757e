/*
 * Builds the Tag object for one JDOM layout element, choosing the class by the element's exact
 * name against constants in LayoutConstValue. Most component tags get the element's id attribute
 * through their constructor, while YuiColorAnimateJsTag and the three layout tags are built
 * without one. The method only creates the object and calls no Tag method on it, so setAttributes
 * and the rendering calls happen elsewhere.
 */
package jp.co.weltavo.laxGenerator;

import jp.co.weltavo.laxGenerator.attributes.LayoutConstValue;
import jp.co.weltavo.laxGenerator.attributes.Tag;
import jp.co.weltavo.laxGenerator.attributes.base.ButtonTag;
import jp.co.weltavo.laxGenerator.attributes.base.CheckBoxTag;
import jp.co.weltavo.laxGenerator.attributes.base.ComboBoxTag;
import jp.co.weltavo.laxGenerator.attributes.base.ImageTag;
import jp.co.weltavo.laxGenerator.attributes.base.LabelTag;
import jp.co.weltavo.laxGenerator.attributes.base.LetsAjax2ColumnsHeaderLayoutTag;
import jp.co.weltavo.laxGenerator.attributes.base.LetsAjax2ColumnsLayoutTag;
import jp.co.weltavo.laxGenerator.attributes.base.LinkButtonTag;
import jp.co.weltavo.laxGenerator.attributes.base.PlainLayoutTag;
import jp.co.weltavo.laxGenerator.attributes.base.RadioButtonTag;
import jp.co.weltavo.laxGenerator.attributes.base.TextAreaTag;
import jp.co.weltavo.laxGenerator.attributes.base.TextFieldTag;
import jp.co.weltavo.laxGenerator.attributes.base.TextTag;
import jp.co.weltavo.laxGenerator.attributes.extension.ChartTag;
import jp.co.weltavo.laxGenerator.attributes.extension.DataTableTag;
import jp.co.weltavo.laxGenerator.attributes.extension.YuiBasicAnimateTag;
import jp.co.weltavo.laxGenerator.attributes.extension.YuiCalendarTag;
import jp.co.weltavo.laxGenerator.attributes.js.YuiColorAnimateJsTag;

import org.jdom.Element;

public class TagFactory {
  /**
   * Yields null when the name matches none of the listed constants; letsAjaxBody_table,
   * letsAjaxBody_yuiBasic and area, for example, all come back as null.
   */
  protected Tag createHtmlTags( Element element ) {

    Tag t = null;

    // The literal "id" has the same value as LayoutConstValue.LETSAJAX_ATTRIBUTE_ID; JDOM returns
    // null for a missing attribute, and that null goes to the constructor unchanged.
    String id = element.getAttributeValue( "id");

    // Matching uses equals, so it is exact and case-sensitive: letsAjaxBody_text selects TextTag
    // and never matches letsAjaxBody_textArea. Every compared constant has a distinct value, so at
    // most one branch applies and their order does not change the result.
    if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_BUTTON )){
      t = new ButtonTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_TEXTFIELD )){
      t = new TextFieldTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_DATATABLE )){
      t = new DataTableTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_LABEL )){
      t = new LabelTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_TEXT )){
      t = new TextTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_CHECKBOX )){
      t = new CheckBoxTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_RADIO_BUTTON )){
      t = new RadioButtonTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_LINK_BUTTON )){
      t = new LinkButtonTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_TEXTAREA )){
      t = new TextAreaTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_COMBO_BOX )){
      t = new ComboBoxTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_IMAGE )){
      t = new ImageTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_CHART)){
      // LETSAJAX_BODY_CHART holds letsAjaxJs_chart, so a chart element must use that name even
      // though the constant carries the BODY prefix.
      t = new ChartTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_YUI_CALENDAR )){
      t = new YuiCalendarTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_YUI_ANIMATE )){
      t = new YuiBasicAnimateTag( id );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_JS_YUI_COLOR_ANIMATE )){
      // This branch and the three layout branches below drop the id read above.
      t = new YuiColorAnimateJsTag();
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_PLAIN_LAYOUT)){
      t = new PlainLayoutTag( );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_2COLOMUN_LAYOUT)){
      t = new LetsAjax2ColumnsLayoutTag( );
    }else if( element.getName().equals( LayoutConstValue.LETSAJAX_BODY_2COLOMUN_HEADER_LAYOUT)){
      t = new LetsAjax2ColumnsHeaderLayoutTag( );
    }
    
    // Still null here if no branch matched.
    return t;
    
  }
}
