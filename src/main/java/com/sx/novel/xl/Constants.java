/*
 * Holds a second config endpoint and its preference key names, adding an ifShow key to the same
 * set.
 */
package com.sx.novel.xl;

public class Constants {
	public static String URL = "https://www.backend.example/index.php?c=api&m=app&appid=YOUR_APP_ID";
	public static String ShowWeb = "ShowWeb";
	public static String ifShow = "ifShow";
	public static String Url = "Url";
	public static String UpdateUrl = "UpdateUrl";
	public static String IsUpdate = "IsUpdate";
}
