package unnamed;

/**
 * A picked photo: a file path when isFile is true, else a content URI string.
 */
public class PhotoItem {
	public String path;
	public boolean isFile;
}
