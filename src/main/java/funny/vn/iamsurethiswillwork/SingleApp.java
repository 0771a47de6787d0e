/*
 * Holds one listed app; name and photoURL are read directly within the package, url only through
 * getUrl.
 */
package funny.vn.iamsurethiswillwork;

public class SingleApp {
    String name;
    String photoURL;
    private String url;

    public SingleApp(String name, String photoURL, String url) {
        this.name = name;
        this.photoURL = photoURL;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
