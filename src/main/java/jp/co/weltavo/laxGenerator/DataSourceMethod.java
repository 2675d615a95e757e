/*
 * Holds one data source method's name, return type and ordered parameter names, and renders them
 * as a call string through toFunction.
 */
package jp.co.weltavo.laxGenerator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DataSourceMethod.java
 *
 *
 * データソースファイルの情報を保持するBean Class
 */
public class DataSourceMethod {

	/** メソッド名 */
	private final String methodName;

	/** 戻り値 */
	private String returnType = null;

	/** パラメータ */
	private List params = new ArrayList();
	
	/**
	 * コンストラクタ
	 * @param name セットするメソッド名
	 */
	public DataSourceMethod(String name){
		methodName = name;
	}

	/**
	 * Methodを関数コール形式の文字列として返す。
	 * @return function形式のメソッドタグ
	 */
	public String toFunction(String paramData){
		// A null or empty argument falls back to the stored params joined by commas, while any
		// other argument replaces them verbatim; for example, name find with params a and b gives
		// find(a,b), and argument x gives find(x).
		String method = methodName + "(";

		// 引数の設定
		if((paramData == null) || paramData.equals("")){
			// 引数が指定されていない場合は、DataSourceで指定された引数を
			// 指定する。
			String token = "";
			Iterator iter = params.iterator();
			while(iter.hasNext()){
				String param = (String)iter.next();
				method += token + param;
				// The separator is empty only for the first parameter, so no leading comma
				// appears.
				if(token.equals("")){
					token = ",";
				}
			}
		}else{
			method += paramData;
		}
		method += ")";

		return method;
	}

	/**
	 * paramsにパラメータ項目を設定する。
	 * @param paramName パラメータ項目名
	 */
	public void setParams(String paramName){
		// Appends rather than replaces, so each call adds one more parameter in call order.
		this.params.add(paramName);
	}

	/**
	 * 戻り値を取得する。
	 * @return returnType 戻り値
	 */
	public String getReturnType() {
		return returnType;
	}

	/**
	 * 戻り値を設定する。
	 * @param returnType セットする戻り値
	 */
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	/**
	 * メソッド名を返す。
	 * @return methodName メソッド名
	 */
	public String getMethodName(){
		return this.methodName;
	}

	@Override
	public String toString(){
		StringBuilder thisClassInfo = new StringBuilder();
		thisClassInfo.append("methodName:").append(this.methodName).append(" ");
		thisClassInfo.append("returnType:").append(this.returnType).append(" ");
		thisClassInfo.append("params:");
		// Every parameter is followed by a comma, including the last.
		Iterator iter = this.params.iterator();
		while(iter.hasNext()){
			thisClassInfo.append((String)iter.next()).append(",");
		}
		return thisClassInfo.toString();
	}
}
