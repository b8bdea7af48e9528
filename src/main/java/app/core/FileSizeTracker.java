/*
 * Sorts files into cache, data, code and log lists and keeps their combined byte count in
 * totalSize, which changes only when recalculateSize is called.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSizeTracker
{
	public List<File> cacheFiles = new ArrayList<File>();
	public List<File> dataFiles = new ArrayList<File>();
	public List<File> codeFiles = new ArrayList<File>();
	public List<File> logFiles = new ArrayList<File>();
	public long totalSize = 0;

	public void recalculateSize()
	{
		// Resetting to 0 first keeps repeated calls from adding up; a file in two lists is counted
		// twice, and a missing file adds 0.
		totalSize = 0;
		for (File f: cacheFiles) totalSize += f.length();
		for (File f: dataFiles) totalSize += f.length();
		for (File f: codeFiles) totalSize += f.length();
		for (File f: logFiles) totalSize += f.length();
	}

	public int fileCount()
	{
		return cacheFiles.size() + dataFiles.size() + codeFiles.size() + logFiles.size();
	}

	@Override
	public String toString()
	{
		return super.toString();
	}
}
