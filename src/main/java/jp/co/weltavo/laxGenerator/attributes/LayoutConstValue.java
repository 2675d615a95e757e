/*
 * Holds the string names of the layout XML's elements and attributes, together with the keys of
 * the data source settings and of the jsDefine.ajfiles definitions. TagFactory compares an
 * element's name against the component, layout and YUI constants to pick a Tag class, so a changed
 * value here changes which element names are recognized. Several constants share one value, for
 * example "id", "name" and "size", so any of them reads the same attribute. Values are plain
 * literals, and matching against them is case-sensitive.
 */
package jp.co.weltavo.laxGenerator.attributes;

public class LayoutConstValue {
	/**
	 * Names of the head, title and body elements that frame a layout document.
	 */
	public final static String LETSAJAX_HEAD = "letsAjaxHead";
	public final static String LETSAJAX_TITLE = "letsAjaxTitle";
  public final static String LETSAJAX_BODY = "letsAjaxBody";
  
  /**
   * Component element names; TagFactory builds a Tag for each one in this group except
   * letsAjaxBody_table and letsAjaxBody_yuiBasic.
   */
  public final static String LETSAJAX_BODY_BUTTON = "letsAjaxBody_button";
  public final static String LETSAJAX_BODY_TEXT= "letsAjaxBody_text";
  public final static String LETSAJAX_BODY_TEXTAREA= "letsAjaxBody_textArea";
  public final static String LETSAJAX_BODY_TEXTFIELD = "letsAjaxBody_textField";
  public final static String LETSAJAX_BODY_TABLE = "letsAjaxBody_table";
  public final static String LETSAJAX_BODY_DATATABLE = "letsAjaxBody_dataTable";
  public final static String LETSAJAX_BODY_LABEL = "letsAjaxBody_label";
  public final static String LETSAJAX_BODY_CHECKBOX = "letsAjaxBody_checkBox";
  public final static String LETSAJAX_BODY_RADIO_BUTTON = "letsAjaxBody_radioButton";
  public final static String LETSAJAX_BODY_LINK_BUTTON = "letsAjaxBody_linkButton";
  public final static String LETSAJAX_BODY_COMBO_BOX = "letsAjaxBody_comboBox";
  public final static String LETSAJAX_BODY_IMAGE = "letsAjaxBody_image";
  public final static String LETSAJAX_BODY_OTHER_YUI_BASIC = "letsAjaxBody_yuiBasic";
  /**
   * Unlike its neighbours this value starts with letsAjaxJs_, and TagFactory matches on the value,
   * not on the constant name.
   */
  public final static String LETSAJAX_BODY_CHART = "letsAjaxJs_chart";
  
  
  /**
   * Layout element names, each matched in TagFactory to a layout Tag built without an id.
   */
  public final static String LETSAJAX_BODY_2COLOMUN_HEADER_LAYOUT = "letsAjaxBody_2Column_Header_Layout";
  public final static String LETSAJAX_BODY_2COLOMUN_LAYOUT = "letsAjaxBody_2Column_Layout";
  public final static String LETSAJAX_BODY_PLAIN_LAYOUT = "letsAjaxBody_Plain_Layout";
  /**
   * Plain "area", without the letsAjaxBody_ prefix; TagFactory has no branch for it, so passing an
   * area element to it returns null.
   */
  public final static String LETSAJAX_BODY_LAYOUT_AREA = "area";
  
  
  /**
   * TagFactory has no branch for either of these two values.
   */
  public final static String LETSAJAX_JS_JSCONTROL = "letsAjaxJs_js_sampleFunction";
  public final static String LETSAJAX_JS_DATATABLE = "letsAjaxJs_js_dataTable";
  
  /**
   * The calendar and animation names use the letsAjaxJs_ prefix; the colour animation adds a
   * further js_ segment, and TagFactory builds that tag without an id.
   */
  public final static String LETSAJAX_YUI_CALENDAR="letsAjaxJs_yuiCalendar";
  public final static String LETSAJAX_YUI_ANIMATE="letsAjaxJs_yuiAnimate";
  public final static String LETSAJAX_JS_YUI_COLOR_ANIMATE="letsAjaxJs_js_yuiColorAnimate";
  
  
  /**
   * Same value as the "id" literal TagFactory reads from each element, and also as
   * LETSAJAX_JSDEFINE_ID and LETSAJAX_JSDEFINE_CSS_ID.
   */
  public final static String LETSAJAX_ATTRIBUTE_ID = "id";
  public final static String LETSAJAX_ATTRIBUTE_CLASSNAME = "className";
  
  public final static String LETSAJAX_ATTRIBUTE_VALUE = "value";
  public final static String LETSAJAX_ATTRIBUTE_NAME = "name";
  public final static String LETSAJAX_ATTRIBUTE_RETURN_TYPE = "returnType";
  public final static String LETSAJAX_ATTRIBUTE_TEXT = "text";
  public final static String LETSAJAX_ATTRIBUTE_TITLE = "title";
  public final static String LETSAJAX_ATTRIBUTE_FILE = "file";
  public final static String LETSAJAX_ATTRIBUTE_X = "x";
  public final static String LETSAJAX_ATTRIBUTE_Y = "y";
  /**
   * Shares the value "size" with LETSAJAX_ATTRIBUTE_FONT_SIZE, so on one element both read the
   * same attribute.
   */
  public final static String LETSAJAX_ATTRIBUTE_SIZE = "size";
  public final static String LETSAJAX_ATTRIBUTE_EVENT = "event";
  public final static String LETSAJAX_ATTRIBUTE_IS_MULTIPLE = "isMultiple";
  public final static String LETSAJAX_ATTRIBUTE_LENGTH = "length";
  public final static String LETSAJAX_ATTRIBUTE_COLS = "cols";
  public final static String LETSAJAX_ATTRIBUTE_ROWS = "rows";
  
  /**
   * Font attribute names; FONT_SIZE repeats the value of LETSAJAX_ATTRIBUTE_SIZE, and FONT_STYLE
   * and FONT_COLOR are the short names "style" and "color".
   */
  public final static String LETSAJAX_ATTRIBUTE_BGCOLOR = "bgColor";
  public final static String LETSAJAX_ATTRIBUTE_FONT_SIZE = "size";
  public final static String LETSAJAX_ATTRIBUTE_FONT_STYLE = "style";
  public final static String LETSAJAX_ATTRIBUTE_FONT_COLOR = "color";
  
  /**
   * Table appearance attribute names, each with the table prefix in its value as well.
   */
  public final static String LETSAJAX_ATTRIBUTE_TABLE_BORDER = "tableBorder";
  public final static String LETSAJAX_ATTRIBUTE_TABLE_BGCOLOR = "tableBgcolor";
  public final static String LETSAJAX_ATTRIBUTE_TABLE_WIDTH = "tableWidth";
  public final static String LETSAJAX_ATTRIBUTE_TABLE_HEIGHT = "tableHeight";
  
  public final static String LETSAJAX_ATTRIBUTE_URL = "url";
  
  public final static String LETSAJAX_ATTRIBUTE_DEFAULTVALUE = "defaultValue";
  
  /**
   * targetId and jsType are attribute names kept without the ATTRIBUTE_ prefix on the constant.
   */
  public final static String LETSAJAX_TARGETID = "targetId";
  public final static String LETSAJAX_JSTYPE = "jsType";
  
  /**
   * 日付コンポーネントの　日付入力テキストフィールドのサイズ。
   */
  public final static String LETSAJAX_ATTRIBUTE_COMPONENT_WIDTH = "componentWidth";
  /**
   * 日付コンポーネントを表示するときの高さ。（pxなど単位をつ付けてください。）
   */
  public final static String LETSAJAX_ATTRIBUTE_COMPONENT_HEIGHT = "componentHeight";
  
  /**
   * コンポーネントを表示するときの連動させるコンポーネントのID。
   */
  public final static String LETSAJAX_ATTRIBUTE_FOR_COMPONENT_ID = "forComponentId";
  /**
   * チャートタイプ。　"line"や"column"　など。
   */
  public final static String LETSAJAX_ATTRIBUTE_CHART_TYPE = "chartType";
  
 
  /**
   * javascriptコンポーネントに使用します。
   */
  public final static String LETSAJAX_JSNAME = "jsName";
  /**
   * Element name "script" and its "onLoad" name; nothing in TagFactory refers to either.
   */
  public final static String LETSAJAX_FORM_SCRIPT = "script";
  public final static String LETSAJAX_FORM_SCRIPT_ONLOAD="onLoad";
  
  
  
  /**
   * dataSourceの識別子。
   * 
   * Datatableコンポーネントが使用するデータベース情報取得キーになります。
   * 
   */
  public final static String LETSAJAX_DATASOURCE_ID = "dataSourceId";
  
  /**
   * Data source setting names: a letsAjaxDataSources parent, dataSource children, and the dbType,
   * dbUserName, dbUserPassword and dbURL values of each; the constants use the LETSAJX_ spelling.
   */
  public final static String LETSAJX_DATASOURCES = "letsAjaxDataSources";
  public final static String LETSAJX_DATASOURCE  = "dataSource";
  public final static String LETSAJX_DATASOURCE_DATATYPE  = "dbType";
  public final static String LETSAJX_DATASOURCE_DBUSER = "dbUserName";
  public final static String LETSAJX_DATASOURCE_DBPASSWORD = "dbUserPassword";
  public final static String LETSAJX_DATASOURCE_DBURL= "dbURL";
  
  /**
   * データソースから取得したデータを DatatTableに表示します。
   * 
   * マッピングの方法は String[]　のアイテムが順番に、データベースの項目名順になります。
   * 
   */
  public final static String LETSAJAX_DATASOURCE_DISPLAY_DATAS = "displayDatas";
  
  /**
   * データソースから取得したデータをマッピングする場合に、データの項目名でマッピングします。
   * 
   * マッピングの方法は String[]　のアイテムが順番に、データベースの項目名順になります。
   * 例、　"NAME","SHOZOKU","TEL" など
   * 
   */
  public final static String LETSAJAX_DATASOURCE_ITEM_NAME= "data";
  
  /**
   * Plural counterpart of the "data" item name above; the two values differ, so each reads its own
   * element or attribute.
   */
  public final static String LETSAJAX_DATASOURCE_ITEM_NAMES= "itemNames"; 
  
  /**
   * javascriptコンポーネントからサーバーアプリにアクセスするときのクラスメソッドを決定します。
   */
  public final static String LETSAJAX_DATASOURCE_METHODS= "methods";
  
  /**
   * javascriptコンポーネントから、サーバーアプリにアクセスする場合のメソッド名を指定します。
   */
  public final static String LETSAJAX_DATASOURCE_METHOD= "method";
  /**
   * javascriptコンポーネントからサーバーアプリにアクセスする時に、保存処理の場合は、saveMethodに指定したアプリメソッドが使用されます。
   */
  public final static String LETSAJAX_DATASOURCE_SAVEMETHOD= "saveMethod";
  /**
   * javascriptコンポーネントからサーバーアプリにアクセスする時に、更新処理の場合は、updateMethodに指定したアプリメソッドが使用されます。
   */
  public final static String LETSAJAX_DATASOURCE_UPDATEMETHOD= "updateMethod";
  /**
   * javascriptコンポーネントからサーバーアプリにアクセスする時に、削除処理の場合は、deleteMethodに指定したアプリメソッドが使用されます。
   */
  public final static String LETSAJAX_DATASOURCE_DELETEMETHOD= "deleteMethod";
  /**
   * javascriptコンポーネントからサーバーアプリにアクセスする時に、検索処理の場合は、findMethodに指定したアプリメソッドが使用されます。
   */
  public final static String LETSAJAX_DATASOURCE_FINDMETHOD= "findMethod";
    
  //// jsDefine.ajfiles に使用します。
  /**
   * jsDefine.ajfiles 内のJavaScript情報を定義する親要素キー。
   */
  public final static String LETSAJAX_JSDEFINE_JSLIBS = "jsLibs";

  /**
   * jsDefine.ajfiles 内のJavaScript情報の各要素を定義する親要素キー。
   */
  public final static String LETSAJAX_JSDEFINE_JS = "js";
  /**
   * Attributes of each js entry in jsDefine.ajfiles; the id and name values equal the general id
   * and name attribute names.
   */
  public final static String LETSAJAX_JSDEFINE_ID = "id";
  public final static String LETSAJAX_JSDEFINE_NAME = "name";
  public final static String LETSAJAX_JSDEFINE_LEVEL = "level";
  public final static String LETSAJAX_JSDEFINE_DEPENDNCY = "dependency";
  public final static String LETSAJAX_JSDEFINE_PARENTJS = "parentJs";
  
  /**
   * The css entries mirror the js entries, with a cssFiles parent, css children, and id and name
   * values repeated from above.
   */
  public final static String LETSAJAX_JSDEFINE_CSS_FILES = "cssFiles";
  public final static String LETSAJAX_JSDEFINE_CSS = "css";
  public final static String LETSAJAX_JSDEFINE_CSS_ID = "id";
  public final static String LETSAJAX_JSDEFINE_CSS_NAME = "name";
  /**
   *  jsId :javascrtiptMethod毎に設定します。
   */    
  public final static String LETSAJAX_JSDEFINE_CSS_JSID = "jsId";

  /**
   * jsDefine.xml or jsDefine.ajfiles のimageFileのキー。
   */
  public final static String LETSAJAX_JSDEFINE_IMAGE_FILE = "imageFile";
  /**
   * jsDefine.xml or jsDefine.ajfiles のimageFileの子要素（name値取得用）。
   */
  public final static String LETSAJAX_JSDEFINE_IMAGE_FILE_NAME = "name";
  
  
}
