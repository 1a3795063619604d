package pa.chidori.io;

import android.content.Context;
import android.os.Environment;

import java.io.IOException;
import java.io.InputStream;

import pa.chidori.util.Trace;

public class APKFileHelper {
	/** Instance */
	private static APKFileHelper instance = null;
	
	private Context context = null;

	/** File structure */
	static public class APKFile {
		public InputStream is;
		public byte data[] = null;
		public int bufferSize;
		public int length;
		public int position;
	}

	/**
	 * Get unique instance
	 * @return APKFileHelper
	 */
	static public APKFileHelper getInstance() 
	{
		if( instance == null ) instance = new APKFileHelper();
		return instance;
	}
	
	public void close( APKFile file ) 
	{
		try {
			file.is.close();
		} catch( IOException e ) {
			e.printStackTrace();
		}
		// After close the stream is null, so this handle must not be passed to read or seek again.
		file.data = new byte[0];
		file.bufferSize = 0;
		file.is = null;
		file.position = 0;
	}
	
	public String getExternalStorageDirectory()
	{
		return Environment.getExternalStorageDirectory().getPath();
	}
	
	public String getPackageName()
	{
		return this.context.getPackageName();
	}
	
	public APKFile open( String name )
	{
		APKFile retFile = new APKFile();
		retFile.is = null;
		retFile.data = null;
		retFile.length = 0;
		retFile.position = 0;

		try {
			retFile.is = this.context.getAssets().open( name );
			// Length is taken from available() on the freshly opened asset stream.
			retFile.length = retFile.is.available();

			// mark the start so seek() can reset to it
			int readlimit = 256 * 1024 * 1024;
			// Marks the start of the asset so seek() can reset() to it. The limit is 256 MiB, so a
			// reset stays valid only while fewer bytes than that have been read since the mark.
			retFile.is.mark( readlimit );
			
			// alloc buffer space
			retFile.bufferSize = 1024;
			retFile.data = new byte[retFile.bufferSize];

		} catch ( Exception e ) 
		{ 
			Trace.i("open \"" + name + "\" not found in assets");
			// Returns null when the asset cannot be opened, so callers must check before use.
			retFile = null; 
		}

		return retFile;
	}
	
	public void read( APKFile file, int size )
	{
		// The buffer only ever grows, so data always has room for size bytes after this call.
		if( size > file.bufferSize ) 
		{
			file.data = new byte[ size ];
			file.bufferSize = size;
		}

		try {
			// read() may return fewer bytes than asked, and -1 at the end, so it is repeated, and
			// position advances by the bytes actually read.
			int count = 0;
			int total = 0;
			while( total < size && ( count = file.is.read( file.data, total, size - total ) ) > 0 )
			{
				total += count;
			}
			file.position += total;
		} catch( IOException e ) {
			e.printStackTrace();
		}
	}

	public long seek( APKFile file, int offset )
	{
		long totalOffset = 0;
		try {
			// reset mark 
			file.is.reset();

			long onceOffset = 0;
			int curOffset = offset;
			int cnt = 128;
			// skip() may move fewer bytes than asked, so it is retried up to 128 times. position
			// ends up as the bytes actually skipped, which can be less than offset.
			while( curOffset > 0 && cnt > 0 ) 
			{
				try {
					onceOffset = file.is.skip( curOffset );
				} catch( IOException e ) {
					e.printStackTrace();
				}
				curOffset -= onceOffset;
				cnt--;
				totalOffset += onceOffset;
			} 
		} catch( IOException e ) {
		}

		file.position = (int)totalOffset;
		return totalOffset;
	}

	public void setContext( Context newContext )
	{
		this.context = newContext;
	}
}
