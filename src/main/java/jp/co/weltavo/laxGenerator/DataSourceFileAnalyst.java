/*
 * Reads a validated XML data source file into a map from each service id to a DataSourceService.
 * parse() must run first. It replaces the map, builds the document only when the path names a
 * regular file, and treats each child of the root as one service. Each service's item names and
 * its save, update, delete, find and other methods are filled through setMethods and the two
 * createMethod overloads. When the file is absent the map stays empty, and getDataSourceMap()
 * returns null before any parse().
 */
package jp.co.weltavo.laxGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * DataSourceFileAnalyst.java
 *
 *
 * DataSourceXmlファイルを解析するClass
 */
public class DataSourceFileAnalyst {

	private final String fileName;

	/**
	 * Maps service id to DataSourceService. It is null until parse() runs and is rebuilt empty on
	 * every call, so the results of an earlier parse are dropped.
	 */
	private HashMap dataSourceMap;
	
	/**
	 * コンストラクタ
	 * @param dataSourceFile 解析するDataSourceXMLファイル名
	 */
	public DataSourceFileAnalyst(String dataSourceFile){
		fileName = dataSourceFile;
	}

	/**
	 * LaxDataSourceFileを解析する。
	 * @throws JDOMException	DataSourceファイルのつくりが異なる場合に発生する。
	 * @throws IOException		DataSourceファイルがローディングできない場合に発生する
	 */
	protected void parse() throws JDOMException, IOException {
		dataSourceMap = new HashMap();

		Document document = this.createDocument(fileName);
		if(document == null){
			return;
		}
		setDataSourceFromDataSourceFile(document);

		return;
	}

	/**
	 * DocumentのParseを行う。
	 * @param fileName DataSourceのファイル名
	 * @return DataSourceをParseしたDocument Object、ファイルが存在しない場合はnull
	 * @throws JDOMException	DataSourceファイルのつくりが異なる場合に発生する。
	 * @throws IOException		DataSourceファイルがローディングできない場合に発生する
	 */
	private Document createDocument(String fileName) throws JDOMException, IOException {
		SAXBuilder builder = new SAXBuilder();
		File file = new File(fileName);
		// A missing path or a directory yields null rather than an exception, and parse() then
		// treats it as an empty data source.
		if(!file.isFile()){
			return null;
		}
		// With validation on, the file must declare a DTD; a document that fails validation makes
		// build throw JDOMException.
		builder.setValidation(true);
		// 外部エンティティは展開しない
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		Document document = builder.build(file);

		return document;
	}

	/**
	 * 解析したDataSourceFile情報を返す。
	 * @return HashMap 解析したDataSourceFileの情報
	 */
	protected HashMap getDataSourceMap() {
		return dataSourceMap;
	}

	/**
	 * Serviceタグ群の情報をDataSourceMapに設定する。
	 * @param document dataSourceファイルのXML情報
	 */
	private void setDataSourceFromDataSourceFile(Document document) {
		Element dataSourceElement = document.getRootElement();
		setDataSourceMap(dataSourceElement);

		return;
	}

	/**
	 * serviceタグの情報をDataSourceMapに設定する。
	 * @param dataSourceElements lax.dataSourceファイルのservicesタグ情報
	 */
	private void setDataSourceMap(Element dataSourceElements){
		List elementOfServiceList = dataSourceElements.getChildren();
		Iterator iter = elementOfServiceList.iterator();
		// Every child of the root is taken as a service, whatever its element name; a repeated id
		// replaces the earlier service in the map.
		while(iter.hasNext()){
			// <service ...>を取得
			Element dataSourceElement = (Element)iter.next();

			// idの取得
			String id = dataSourceElement.getAttributeValue("id");
			DataSourceService service = new DataSourceService(id);

			// <itemNames>...</itemNames>を取得
			Element itemsElement = dataSourceElement.getChild("itemNames");
			// getChild returns null when itemNames or methods is absent, and the calls that follow
			// then throw NullPointerException, so both children are required.
			List itemNameList = this.getItemNameList(itemsElement);
			service.setItemNameList(itemNameList);

			// <methods>..</methods>
			Element methodsElement = dataSourceElement.getChild("methods");
			setMethods(methodsElement, service);
			
			dataSourceMap.put(id, service);
		}

		return;
	}

	/**
	 * itemNamesタグ情報をListに取得する。
	 * @param element serviceタグのitemNames情報
	 * @return List 項目名Listを返す。
	 */
	private List getItemNameList(Element element){

		// Takes the text of every child, whatever its name, in document order; for example,
		// children with text code and name give [code, name].
		List elements = element.getChildren();
		List nameElementList = new ArrayList();
		Iterator iter = elements.iterator();
		while(iter.hasNext()){
			Element nameElement = (Element)iter.next();
			nameElementList.add(nameElement.getValue());
		}
		return nameElementList;
	}
	
	/**
	 * methodsタグの情報をserviceに設定する。
	 * @param methodsElement serviceタグのmethods要素
	 * @param service 設定先のDataSourceService
	 */
	private void setMethods(Element methodsElement, DataSourceService service){
		
		Element saveMethod = null; 
		Element updateMethod = null; 
		Element deleteMethod = null; 
		List findMethodList = new ArrayList(); 
		List methodList = new ArrayList(); 
		
		List methodsElementList = methodsElement.getChildren();
		Iterator iter = methodsElementList.iterator();
		// A repeated save, update or delete element keeps only the last one; find and method
		// elements accumulate in order, and any other element name is ignored.
		while(iter.hasNext()){
			Element method = (Element)iter.next();
			String methodKind = method.getName();
			if(methodKind.equals("saveMethod")){
				saveMethod = method;
				continue;
			}
			if(methodKind.equals("updateMethod")){
				updateMethod = method;
				continue;
			}
			if(methodKind.equals("deleteMethod")){
				deleteMethod = method;
				continue;
			}
			if(methodKind.equals("findMethod")){
				findMethodList.add(method);
				continue;
			}
			if(methodKind.equals("method")){
				methodList.add(method);
				continue;
			}
		}
		// The single-method setters receive null when their element was absent.
		service.setSaveMethod(createMethod(saveMethod));
		service.setUpdateMethod(createMethod(updateMethod));
		service.setDeleteMethod(createMethod(deleteMethod));
		service.setFindMethodList(createMethod(findMethodList));
		service.setMethodList(createMethod(methodList));
		
		return;
	}

	/**
	 * Builds one DataSourceMethod per element, in list order, the same way as the Element overload
	 * but without a null check; an empty list gives an empty list.
	 */
	private List createMethod(List methodElementList){
		List methodList = new ArrayList();
		Iterator iter = methodElementList.iterator();
		while(iter.hasNext()){
			Element element = (Element)iter.next();
			String methodName = element.getAttributeValue("name");
			String returnType = element.getAttributeValue("returnType");
			DataSourceMethod dataSourceMethod = new DataSourceMethod(methodName);
			dataSourceMethod.setReturnType(returnType);

			List list = element.getChildren();
			Iterator it = list.iterator();
			while(it.hasNext()){
				Element paramData = (Element)it.next();
				dataSourceMethod.setParams(paramData.getValue());
			}
			methodList.add(dataSourceMethod);
		}
		return methodList;
	}
	/**
	 * method要素からDataSourceMethodを作成する。
	 * @param methodElement method要素
	 * @return 作成したDataSourceMethod、要素がnullの場合はnull
	 */
	private DataSourceMethod createMethod(Element methodElement){
		
		if(methodElement == null){
			return null;
		}
		String methodName = methodElement.getAttributeValue("name");
		String returnType = methodElement.getAttributeValue("returnType");
		DataSourceMethod dataSourceMethod = new DataSourceMethod(methodName);
		dataSourceMethod.setReturnType(returnType);

		// The text of each child, whatever its element name, becomes one parameter in order;
		// attributes of the child are not read.
		List list = methodElement.getChildren();
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			Element paramData = (Element)iter.next();
			dataSourceMethod.setParams(paramData.getValue());
		}

		return dataSourceMethod;
	}
}
