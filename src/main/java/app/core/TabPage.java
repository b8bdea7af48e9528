package app.core;

import androidx.fragment.app.Fragment;

/**
 * Interface to be implemented by entities that host a Fragment with a title.
 */
public interface TabPage {
	/**
	 * @return the fragment associated with the entity.
	 */
	Fragment getFragment( );

	/**
	 * @return the title of the entity.
	 */
	String getTitle( );
}
