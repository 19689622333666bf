/*
 * Plain mutable record of one video's id, duration, size, title and path.
 */
package cn.pelnonex.onco.bean;

public class VideoEntity {
	public int 		ID;
	public int 		duration;
	public int 		size;
	public String 	title;
	public String 	filePath;
}
