package app.files;

/**
 * One entry of the file manager's list: type 0 is a folder, 1 a file; ".." is the parent folder.
 */
public class FileItem {
    public final String name;
    public final int type;

    public FileItem(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
