package nisd.uz.uzbekrussiantestbyphoto.entity;

/**
 * One category of questions. The image is the name of its icon in assets, without ".png".
 */
public class Category {
    private int id;
    private String title;
    private String image;

    public Category(int id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
