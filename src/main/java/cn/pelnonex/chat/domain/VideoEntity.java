/*
 * Plain mutable holder for a video's id, path, title, duration and size.
 */
package cn.pelnonex.chat.domain;

public class VideoEntity {
    public int ID;
	public String filePath;
	public String title;
	public int duration;

	public int size;
}
