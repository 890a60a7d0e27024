package speech.vad;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.example.speechdetect";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "word";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.4.1.6.3";
    public static final boolean ASSERT_ENABLED = false;
    public static final boolean LOG_TO_FILE = false;
    public static final boolean MOCK_ENABLED = false;
}
