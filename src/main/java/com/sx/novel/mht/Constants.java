/*
 * Holds the config endpoint URL and the preference keys that the launch screen saves its settings
 * under.
 */
package com.sx.novel.mht;

public class Constants {
	public static String URL = "https://api.config.example:15780/back/api.php?app_id=YOUR_APP_ID";
	public static String ShowWeb = "ShowWeb";
	public static String Url = "Url";
	public static String UpdateUrl = "UpdateUrl";
	public static String IsUpdate = "IsUpdate";
}
