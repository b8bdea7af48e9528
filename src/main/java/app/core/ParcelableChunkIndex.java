package app.core;

import android.os.Parcelable;

import java.util.List;

public class ParcelableChunkIndex<T extends Parcelable> {

  public List<? extends ParcelableList<T>> elements;
  public boolean[] expanded;

  /**
   * Constructs a new index over the given list of groups, all collapsed.
   *
   * @param elements The list of groups associated with this index.
   */
  public ParcelableChunkIndex(List<? extends ParcelableList<T>> elements)
  {
    this.elements = elements;
    expanded = new boolean[elements.size()];
    for (int i = 0; i < elements.size(); i++)
    {
      expanded[i] = false;
    }
  }

  /**
   * Walks the groups to determine which element of the flattened list is
   * at the given position.
   *
   * @param position The position in the flattened list.
   * @return The position of the element the given position falls under.
   */
  public FlatPosition findPosition(int position) {
    
    int tempPos = position;

    for (int i = 0; i < elements.size(); i++)
    {
      int count = childCount(i);

      // Have we already found the parent?
      if (tempPos == 0)
        return FlatPosition.create(2, i, -1, position);
      

      // Did we find the position? Look for position-1 (parent takes one)
      if (tempPos < count)
        return FlatPosition.create(1, i, tempPos - 1, position);
      

      // Skip over these children and keep looking
      tempPos = tempPos - count;
    }

    throw new RuntimeException(
        StringDecoder.decode(
            new byte[] {},
            new byte[] {}));
  }

  public final int childCount(int i) {
    if(expanded[i])
    {
      return elements.get(i).size()+1;
    }
    else
    {
      return 1; //return just the parent since the group wasn't expanded
    }
  }

}
