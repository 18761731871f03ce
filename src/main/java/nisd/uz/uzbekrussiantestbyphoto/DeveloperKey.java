package nisd.uz.uzbekrussiantestbyphoto;

/**
 * Holds the developer key as a public compile-time constant, which callers copy in when they
 * compile.
 */
public class DeveloperKey {

  public static final String DEVELOPER_KEY = "YOUR_API_KEY";

}
