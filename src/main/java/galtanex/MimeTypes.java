/*
 * Gathers MIME type strings as public compile-time constants, with no methods. Five of the
 * constants are bare top-level prefixes ending in a slash (application, audio, image, text, video)
 * rather than full types. Because each value is a constant literal, code in other classes gets it
 * inlined at compile time, so changing a value needs those classes rebuilt.
 */
package galtanex;

public final class MimeTypes {

    /**
     * Entries follow neither alphabetical nor category order, so search by value before adding
     * one. The compiler does not stop two names from holding the same string.
     */
    public static final String AUDIO_AIFF = "audio/x-aiff";
    public static final String IMAGE_PBM = "image/x-portable-bitmap";
    public static final String STUFFIT = "application/x-stuffit";
    public static final String TEXT_CSS = "text/css";
    /**
     * The two ASF video types are kept apart: the x-la variant here and the x-ms variant a few
     * lines below. They are distinct strings and never match each other.
     */
    public static final String VIDEO_X_LA_ASF = "video/x-la-asf";
    public static final String IMAGE_GIF = "image/gif";
    public static final String MS_MEDIAVIEW = "application/x-msmediaview";
    public static final String VIDEO_X_MS_ASF = "video/x-ms-asf";
    public static final String IPHONE = "application/x-iphone";
    public static final String INTERNET_PROPERTY = "application/internet-property-stream";
    public static final String MS_PKI_STL = "application/vnd.ms-pkistl";
    public static final String MS_PROJECT = "application/vnd.ms-project";
    public static final String RTF = "application/rtf";
    /**
     * PostScript is kept under the application tree, not under image or text.
     */
    public static final String POSTSCRIPT = "application/postscript";
    public static final String OLESCRIPT = "application/olescript";
    public static final String AUDIO_REAL = "audio/x-pn-realaudio";
    public static final String AUDIO_MID = "audio/mid";
    public static final String IMAGE_PNM = "image/x-portable-anymap";
    public static final String MS_WRITE = "application/x-mswrite";
    public static final String MS_PUBLISHER = "application/x-mspublisher";
    /**
     * The value is split over two lines only for width; it is still one string literal.
     */
    public static final String SET_REGISTRATION =
            "application/set-registration-initiation";

    public static final String LATEX = "application/x-latex";
    public static final String IMAGE_PGM = "image/x-portable-graymap";
    public static final String FUTURESPLASH = "application/futuresplash";
    public static final String CPIO = "application/x-cpio";
    /**
     * COMPRESSED (x-compressed) and COMPRESS (x-compress) differ by two letters. Choose by the
     * exact string the other side expects.
     */
    public static final String COMPRESSED = "application/x-compressed";
    public static final String TEXT_X_COMPONENT = "text/x-component";
    public static final String WAIS_SOURCE = "application/x-wais-source";
    public static final String IMAGE_COD = "image/cod";
    public static final String SHAR = "application/x-shar";
    public static final String DIRECTOR = "application/x-director";
    /**
     * XML appears twice, as application/xml here and as text/xml under TEXT_XML. An equality check
     * against one will not match the other.
     */
    public static final String XML = "application/xml";
    public static final String IMAGE_IEF = "image/ief";
    public static final String AUDIO_BASIC = "audio/basic";
    public static final String COMPRESS = "application/x-compress";
    public static final String SV4CRC = "application/x-sv4crc";
    public static final String BCPIO = "application/x-bcpio";
    public static final String PDF = "application/pdf";
    public static final String ODA = "application/oda";
    public static final String MS_EXCEL = "application/vnd.ms-excel";
    public static final String MS_WORD = "application/msword";
    public static final String PKCS10 = "application/pkcs10";
    public static final String IMAGE_RGB = "image/x-rgb";
    public static final String SET_PAYMENT = "application/set-payment-initiation";
    public static final String WINHLP = "application/winhlp";
    public static final String USTAR = "application/x-ustar";
    /**
     * This is the text-tree twin of XML, and the two strings are not equal.
     */
    public static final String TEXT_XML = "text/xml";
    public static final String SHOCKWAVE_FLASH = "application/x-shockwave-flash";
    public static final String VIDEO_QUICKTIME = "video/quicktime";
    /**
     * This is the full registered name for tab-separated values. The short form tsv does not
     * appear here.
     */
    public static final String TEXT_TSV = "text/tab-separated-values";
    public static final String TROFF = "application/x-troff";
    public static final String TEX = "application/x-tex";
    public static final String INTERNET_SIGNUP = "application/x-internet-signup";
    public static final String TCL = "application/x-tcl";
    public static final String IMAGE_CMU_RASTER = "image/x-cmu-raster";
    public static final String MS_CARDFILE = "application/x-mscardfile";
    public static final String VIDEO_SGI_MOVIE = "video/x-sgi-movie";
    public static final String TEXT_WEBVIEWHTML = "text/webviewhtml";
    public static final String HDF = "application/x-hdf";
    public static final String IMAGE_CMX = "image/x-cmx";
    public static final String TEXT_SCRIPTLET = "text/scriptlet";
    public static final String MS_DOWNLOAD = "application/x-msdownload";
    public static final String PKI_PKO = "application/ynd.ms-pkipko";
    public static final String SH = "application/x-sh";
    public static final String MS_PKI_CERTSTORE = "application/vnd.ms-pkicertstore";
    public static final String MS_MONEY = "application/x-msmoney";
    public static final String TROFF_MS = "application/x-troff-ms";
    public static final String SV4CPIO = "application/x-sv4cpio";
    public static final String TEXT_HTML = "text/html";
    public static final String PKCS7_MIME = "application/x-pkcs7-mime";
    /**
     * Holds only the top-level type and a slash, not a complete type. It suits prefix tests such
     * as startsWith; an equality test against a full type like PDF would be false.
     */
    public static final String MIME_PREFIX = "application/";
    public static final String CDF = "application/x-cdf";
    public static final String X509_CA_CERT = "application/x-x509-ca-cert";
    public static final String PKCS7_CERTREQRESP = "application/x-pkcs7-certreqresp";
    public static final String ENVOY = "application/envoy";
    public static final String GTAR = "application/x-gtar";
    public static final String TEXT_SETEXT = "text/x-setext";
    /**
     * TIFF is spelled with two Fs and sits under image, like the other raster formats here.
     */
    public static final String TIFF = "image/tiff";
    public static final String FRACTALS = "application/fractals";
    public static final String DVI = "application/x-dvi";
    public static final String TROFF_ME = "application/x-troff-me";
    public static final String MAC_BINHEX = "application/mac-binhex40";
    public static final String GZIP = "application/x-gzip";
    public static final String MS_WORKS = "application/vnd.ms-works";
    public static final String MS_SCHEDULE = "application/x-msschedule";
    public static final String MS_OUTLOOK = "application/vnd.ms-outlook";
    public static final String PERFMON = "application/x-perfmon";
    public static final String NETCDF = "application/x-netcdf";
    public static final String JAVASCRIPT = "application/x-javascript";
    public static final String IMAGE_ICON = "image/x-icon";
    public static final String HTA = "application/hta";
    public static final String CSH = "application/x-csh";
    public static final String TEXT_IULS = "text/iuls";
    /**
     * The value is split over two lines only for width; it is still one string literal.
     */
    public static final String PKCS7_CERTIFICATES =
            "application/x-pkcs7-certificates";
    /**
     * CSV uses the text tree, while the tab-separated form above uses a longer subtype name.
     */
    public static final String TEXT_CSV = "text/csv";
    public static final String VIDEO_AVI = "video/avi";
    public static final String MS_ACCESS = "application/x-msaccess";
    public static final String IMAGE_BMP = "image/bmp";
    public static final String MS_CLIPBOARD = "application/x-msclip";
    public static final String AUDIO_MPEGURL = "audio/x-mpegurl";
    public static final String PKIX_CRL = "application/pkix-crl";
    public static final String MS_TERMINAL = "application/x-msterminal";
    public static final String MS_POWERPOINT = "application/vnd.ms-powerpoint";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String IMAGE_JPEG = "image/jpeg";
    public static final String IMAGE_PIPEG = "image/pipeg";
    /**
     * This is the generic binary type, often used when no more specific type fits.
     */
    public static final String MIME_OCTETSTREAM = "application/octet-stream";
    /**
     * The plus-xml suffix is part of the subtype, so the whole string, plus sign included, must
     * match.
     */
    public static final String IMAGE_SVG = "image/svg+xml";
    public static final String MS_PKI_SECCAT = "application/vnd.ms-pkiseccat";
    public static final String TEXT_RICHTEXT = "text/richtext";
    public static final String TROFF_MAN = "application/x-troff-man";
    public static final String TEXT_H323 = "text/h323";
    public static final String AUDIO_WAV = "audio/x-wav";
    public static final String VIDEO_MPEG = "video/mpeg";
    public static final String PKCS12 = "application/x-pkcs12";
    public static final String TEXT_VCARD = "text/x-vcard";
    public static final String PKCS7_SIGNATURE = "application/x-pkcs7-signature";
    public static final String IMAGE_XBITMAP = "image/x-xbitmap";
    public static final String IMAGE_PPM = "image/x-portable-pixmap";
    public static final String IMAGE_XPIXMAP = "image/x-xpixmap";
    public static final String IMAGE_XWINDOWDUMP = "image/x-xwindowdump";
    public static final String ZIP = "application/zip";
    /**
     * This is a prefix, not a full type; for example, AUDIO_MPEG starts with it.
     */
    public static final String AUDIO_PREFIX = "audio/";
    public static final String AUDIO_MPEG = "audio/mpeg";
    /**
     * This is a prefix, not a full type; IMAGE_GIF, IMAGE_JPEG and the other image constants start
     * with it.
     */
    public static final String IMAGE_PREFIX = "image/";
    public static final String PICS_RULES = "application/pics-rules";
    public static final String MS_METAFILE = "application/x-msmetafile";
    /**
     * This is a prefix, not a full type; TEXT_HTML and TEXT_PLAIN start with it, but the
     * application-tree XML does not.
     */
    public static final String TEXT_PREFIX = "text/";
    public static final String TAR = "application/x-tar";
    public static final String TEXINFO = "application/x-texinfo";
    /**
     * This is a prefix, not a full type; VIDEO_MPEG and VIDEO_QUICKTIME start with it.
     */
    public static final String VIDEO_PREFIX = "video/";

}
