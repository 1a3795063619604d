/*
 * Reads, writes and deletes whole files, either in the app's private file area or in a cache
 * directory chosen by the dir argument. The single instance from getInstance needs setContext
 * before use; without a context, write returns EResultFailNotReady, read returns null and delete
 * returns false. getCacheDirectory prefers getExternalCacheDir, which it finds by reflection, and
 * falls back to getCacheDir. write reports one of the result codes, read returns the whole file in
 * an SFile, and delete reports success as a boolean.
 */
package pa.chidori.io;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import pa.chidori.util.Trace;

public class LocalFile 
{
	static final String sc_strTag = "LocalFile";

	/** Result type. */
	static final int EResultUnknown = 0;
    /**
     * These codes are returned by write, and none of the methods here returns EResultUnknown.
     */
    static final int EResultSucs = 1;
    static final int EResultFailNotReady = 2;    
    static final int EResultFailFileNotFound = 3;    
    static final int EResultFailFileIO = 4;
    
    /** Directory Type */ 
    static final int EDirectoryDefault = 0;
    /**
     * EDirectoryDefault means the Context's private files; write and read treat any other value as
     * the cache directory, while delete acts only on EDirectoryCaches.
     */
    static final int EDirectoryCaches = 1;

    /** instance */
    private static LocalFile instance_ = null;
    
    /** context */
    private Context context_ = null;

    /**
     * Output File sturcture.
     */
    public class SFile
    {
    	/** Buffer */
    	public byte[] data_;
    	/** size */
    	public int size_;
    };
    
    /**
     * Get local directory.
     * @return local file directory.
     */
    private String getCacheDirectory()
    {
    	String strRet = null;
    	if( this.context_ != null )
    	{
        	Method method = null;
			try {
				// getMethod throws when the method is absent, which leaves method null so that
				// getCacheDir is used instead.
				method = this.context_.getClass().getMethod("getExternalCacheDir");
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			}

			File dir = null;
			if( method != null )
			{
				try {
					// If the invocation fails, null is returned with no fallback; if the call
					// itself returns null, getCacheDir is used.
					dir = (File)method.invoke(this.context_);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					return null;
				} catch (InvocationTargetException e) {
					e.printStackTrace();
					return null;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					return null;
				}
				if( dir == null )
				{
					dir = this.context_.getCacheDir();
				}
			} else {
				dir = this.context_.getCacheDir();
			}
			if( dir != null ) strRet = dir.getPath();
    	}    	
    	return strRet;
    }
	
    /**
     * Get unique instance.
     * @return LocalFile
     */
    static public LocalFile getInstance()
    {
    	if( LocalFile.instance_ == null )
    	{
    		LocalFile.instance_ = new LocalFile();
    	}
    	return LocalFile.instance_;
    }

    /**
     * Set context.
     * @param context context
     */
    public void setContext( Context context )
    {
		this.context_ = context;
    }
    
    /**
     * Write local file.
     * @param dir directory type
     * @param name file name
     * @param data output data
     * @return result (list out if the possibility index of return value.)
     */
    public int write( int dir, String name, byte[] data )
    {
    	// result
    	if( this.context_ == null ) return EResultFailNotReady;
    	// Starts as file-not-found, so when no cache directory is found and no stream is opened,
    	// that code is reported.
    	int nRet = EResultFailFileNotFound;
    	
    	FileOutputStream fos = null;
		try {
			if( dir == EDirectoryDefault )
			{
			    // MODE_PRIVATE replaces the content of any existing file with this name.
			    fos = this.context_.openFileOutput( name, Context.MODE_PRIVATE );
			} 
			else
			{
				fos = null;
				String dirPath = getCacheDirectory();
				if( dirPath != null )
				{
					String strFileName = dirPath + "/" + name;
					// FileOutputStream truncates an existing file, so each write replaces the
					// whole content.
					fos = new FileOutputStream( strFileName );
				}
			}
			if( fos != null )
			{
				fos.write( data );
				fos.flush();
				fos.close();
				// Success is set only after the write, flush and close calls have all returned.
				nRet = EResultSucs;
			}
		} catch ( FileNotFoundException e ) {
			// A FileNotFoundException keeps the initial file-not-found code.
			Trace.d(LocalFile.sc_strTag, "write " + "FileNotFoundException");
			e.printStackTrace();
		} catch ( IOException e ) {
			Trace.d(LocalFile.sc_strTag, "write " + "IOException");
			e.printStackTrace();
			nRet = EResultFailFileIO;
			// Closes the stream on the error path; a second failure while closing is ignored.
			if( fos != null ) try { fos.close(); } catch ( IOException closeError ) {}
		}
    	return nRet;
    }
    
    /**
     * Read local file.
     * @param dir directory type
     * @param name file name
     * @return SFile
     */
    public SFile read( int dir, String name )
    {
    	if( this.context_ == null ) 
    	{
    		return null;
    	}
    	SFile ret = new SFile();
    	    	
    	FileInputStream fis = null;    	
    	try {
    		if( dir == EDirectoryDefault )
			{
    	    	fis = this.context_.openFileInput( name );
			} else {
				fis = null;
				String dirPath = getCacheDirectory();
				if( dirPath != null )
				{
					String strFileName = dirPath + "/" + name;
					fis = new FileInputStream( strFileName );
				}
			}
			if( fis != null )
			{
		    	// The buffer is sized from available() just after the file is opened, so an empty
		    	// file gives a zero-length data_ and a size_ of 0.
		    	ret.data_ = new byte[fis.available()];
		    	fis.read( ret.data_ );
		    	ret.size_ = ret.data_.length;
		    	fis.close();
			} else {
				// When there is no cache directory there is nothing to read, so null is returned,
				// just as for a missing file.
				ret = null;
			}
		} catch (FileNotFoundException e) {
			Trace.d(LocalFile.sc_strTag, "read " + "FileNotFoundException");
			e.printStackTrace();
			ret = null;
		} catch (IOException e) {
			Trace.d(LocalFile.sc_strTag, "read " + "IOException");
			e.printStackTrace();
			ret = null;
			if( fis != null ) try { fis.close(); } catch ( IOException closeError ) {}
		}
    	return ret;
    }
    
    /**
     * Delete file.
     * @param dir directory type
     * @param name local file name
     * @return if return "true" is the file was delete correctly. 
     */
    public boolean delete( int dir, String name )
    {
    	if( this.context_ == null ) 
    	{
    		return false;
    	}

    	boolean bRet = false;
    	// The private area is deleted through the Context by name, and any dir other than the two
    	// known types returns false.
    	if( dir == EDirectoryDefault )
    	{
    		bRet = this.context_.deleteFile( name );
    	} else if( dir == EDirectoryCaches ) 
    	{
			String dirPath = getCacheDirectory();
			if( dirPath != null )
			{
		    	// Cache files are addressed by joining the directory path and the name with a
		    	// slash, as in write and read.
		    	File file = new File( dirPath + "/" + name );
		    	bRet = file.delete();
			}
    	}
    	return bRet;
    }
}
