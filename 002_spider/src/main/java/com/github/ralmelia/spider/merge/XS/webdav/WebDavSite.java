/*
 * Holds one WebDAV server entry read from JSON (name, server URL, credentials) and turns the
 * resources it lists into VideoItem entries. getSardine lazily builds the OkHttp-backed client
 * and, as a side effect, stores the URL's path. getBaseUrl then strips that path from the server
 * URL. toFile formats each resource's size in 1024-based units.
 */
package com.github.ralmelia.spider.merge.XS.webdav;

import android.net.Uri;
import android.text.TextUtils;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.model.VideoItem;
import com.github.ralmelia.spider.merge.XS.platform.HexDecoder;
import com.github.ralmelia.spider.merge.XS.codec.StringDecoder;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;
import com.github.ralmelia.spider.merge.XS.files.NameUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.text.DecimalFormat;
import java.util.List;

public class WebDavSite {
    /**
     * This is created on the first getSardine call and reused after that. Because it is public,
     * assigning it directly skips the path setup in getSardine.
     */
    public OkHttpSardine sardine;

    /**
     * Gson fills these fields by their JSON names. The one-argument constructor sets only name and
     * leaves the rest null.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("server")
    private String serverUrl;
    @SerializedName("user")
    private String username;
    @SerializedName("pass")
    private String password;
    @SerializedName("path")
    private String path;

    public WebDavSite( String name) {
    	this.name = name;
    }	    
    /**
     * Returns null for null content, as Gson.fromJson does, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List parseList( String content) {
    	TypeToken typeToken = new DavResourceListType();
    	return new Gson().fromJson( content, typeToken.getType());
    }
    public final String getBaseUrl() {
        // path is only set inside getSardine, so before that call nothing is stripped. Only a
        // trailing path is removed, so a path of "/" leaves the scheme's slashes in place.
        String url = TextUtils.isEmpty(serverUrl) ? "" : serverUrl;
        // For example, after getSardine a server URL ending in "/dav" stores path "/dav", which is
        // cut off here to leave the scheme and host.
        return url.endsWith(getPath()) ? url.substring(0, url.length() - getPath().length()) : url;
    }
    public final String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public final String getPath() {
    	return TextUtils.isEmpty(path) ? "" : path;
    }
    public final OkHttpSardine getSardine() {
    	if (sardine == null) {
    		sardine = new OkHttpSardine();
    		// A missing username or password is passed as an empty string, never as null.
    		sardine.setCredentials(TextUtils.isEmpty(username) ? "" : username, TextUtils.isEmpty(password) ? "" : password);
    		// An empty or pathless URL gives a null or empty path, which is stored as an empty
    		// string.
    		String path = Uri.parse(TextUtils.isEmpty(serverUrl) ? "" : serverUrl).getPath();
    		this.path = !TextUtils.isEmpty(path) ? path : "";
    	}
    	return sardine;
    }
    @Override
    public final boolean equals(Object o) {
    	if ( this == o)
    		return true;
        if (!(o instanceof WebDavSite))
            return false;
        // Only names are compared, with null names read as empty, so two unnamed sites are equal.
        return getName().equals(((WebDavSite) o).getName());
    }
    public final VideoItem toFile( DavResource resource, String baseUrl) {
    	// The site name and the resource path are joined with no separator added.
    	String fullPath = getName() + resource.getPath();
    	String name = resource.getName();
    	// The Long length is unboxed, so null throws NullPointerException. A zero or negative size
    	// leaves sizeStr empty.
    	double fileSizeBytes = resource.getContentLength().longValue();
    	
    	List blockedNames = NameUtil.blockedNames;
    	
    	String sizeStr = "";
    	
    	if (fileSizeBytes > 0) {
    	    // units[i] labels sizes from 1024^i up to 1024^(i+1), and each label is decoded from a
    	    // separate slice of the table below.
    	    String[] units = new String[5];
    	    
    	    String unit3 = HexDecoder.decodeShorts(encodedStrings, 0, 2, 2045);
    	    String unit4 = StringHelper.decode(encodedStrings, 2, 2, 2718);
    	    String unit0 = StringDecoder.decodeChars(encodedStrings, 4, 5, 2774);
    	    String unit1 = StringHelper.decode(encodedStrings, 9, 2, 3230);
    	    
    	    units[0] = unit0;
    	    units[1] = unit1;
    	    units[2] = StringUtil.decodeChars(encodedStrings, 11, 2, 1844);
    	    units[3] = unit3;
    	    units[4] = unit4;
    	    
    	    // unit index: number of whole powers of 1024 in the size
    	    int digitGroups = (int) (Math.log10(fileSizeBytes) / Math.log10(1024.0));
    	    
    	    // The pattern is decoded from a seven-entry slice, and it controls how the scaled size
    	    // is printed.
    	    String formatPattern = StringHelper.decode(encodedStrings, 13, 7, 2681);
    	    DecimalFormat format = new DecimalFormat(formatPattern);
    	    String formattedSize = format.format(fileSizeBytes / Math.pow(1024.0, digitGroups));
    	    
    	    String separator = StringHelper.decode(encodedStrings, 20, 1, 1377);
    	    String currentUnit = units[digitGroups];
    	    // The text is the formatted number, then a one-character separator, then the unit
    	    // label.
    	    sizeStr = formattedSize + separator + currentUnit;
    	}
    	
    	boolean isDirectory = resource.isDirectory();	
    	
    	// VideoItem gets, in this order, the name-prefixed path, the bare resource name, the
    	// caller's baseUrl, the size text and the directory flag.
    	return new VideoItem(fullPath, name, baseUrl, sizeStr, isDirectory);    	
	
    }
    /**
     * toFile reads the slices 0-1, 2-3, 4-8, 9-10, 11-12, 13-19 and 20, which together cover all
     * 21 entries.
     */
    private static final short[] encodedStrings = { (short) 1978, (short) 1983, (short) 2762, (short) 2780, (short) 2740, (short) 2735, (short) 2722, (short) 2739, (short) 2725, (short) 3285, (short) 3292, (short) 1913, (short) 1910, (short) 2650, (short) 2645, (short) 2650, (short) 2650, (short) 2633, (short) 2647, (short) 2650, (short) 1345};
}
