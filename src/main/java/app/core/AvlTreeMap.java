/*
 * Keeps key-value pairs in an AVL tree ordered by the comparator for lookups, while every node is
 * also threaded into a circular doubly linked list through the header sentinel, so iteration
 * follows insertion order rather than key order. findOrCreate descends the tree, attaches a new
 * leaf, appends it to the list tail and calls rebalance upward from its parent; removeInternal
 * unlinks the node from the list, splices it out of the tree and rebalances from the old parent.
 * Both paths bump modCount, which the shared iterator checks to fail fast, and the entry and key
 * views are created once and cached.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public final class AvlTreeMap<K, V> extends AbstractMap<K, V> implements Serializable {
  /**
   * Casts the first argument to Comparable, so a non-Comparable key fails with ClassCastException;
   * findOrCreate recognises this instance by identity and calls compareTo directly instead of
   * going through it.
   */
  public static final Comparator<Comparable> NATURAL_ORDER = new Comparator() {
    @Override
    public int compare(Object a, Object b) {
      return ((Comparable) a).compareTo(b);
    }
  };

  /**
   * Copied into every node, including the header, so Node.setValue enforces the same null-value
   * rule as put.
   */
  public final boolean allowNullValues;
  public final Comparator<? super K> comparator;
  public Node<K, V> root;
  /**
   * Sentinel that is never in the tree: its next is the oldest entry and its prev the newest, and
   * it points to itself when the map is empty.
   */
  public final Node<K, V> header;
  public int size = 0;
  /**
   * Incremented on each insertion, removal and clear but not on value replacement; iterators
   * compare it against their snapshot.
   */
  public int modCount = 0;

  /**
   * Created lazily by entrySet and keySet and then reused, so repeated calls return the same view
   * object.
   */
  public AvlTreeMap.EntrySet entrySetView;
  public AvlTreeMap.KeySet keySetView;

  public AvlTreeMap() {
    this((Comparator) NATURAL_ORDER, true);
  }

  public AvlTreeMap(Comparator<? super K> comparator, boolean allowNullValues) {
    this.comparator = comparator;
    this.allowNullValues = allowNullValues;
    this.header = new AvlTreeMap.Node<K, V>(allowNullValues);
  }

  /**
   * Makes replacement occupy node's slot under node's parent, or become the root when node had no
   * parent; node's own child links are left as they are, so callers must move or clear them.
   */
  public final void replaceInParent(AvlTreeMap.Node<K, V> node, AvlTreeMap.Node<K, V> replacement) {
    AvlTreeMap.Node<K, V> parent = node.parent;
    node.parent = null;
    if (replacement != null) {
      replacement.parent = parent;
    }
    if (parent != null) {
      if (parent.left == node) {
        parent.left = replacement;
      } else {
        parent.right = replacement;
      }
    } else {
      root = replacement;
    }
  }

  /**
   * Drops the whole tree by nulling the root and resets the list by pointing the header at itself;
   * the old nodes are not unlinked one by one, and bumping modCount makes any open iterator throw
   * on its next step.
   */
  @Override public void clear() {
    root = null;
    size = 0;
    modCount++;
    AvlTreeMap.Node<K, V> header = this.header;
    header.prev = header.next = header;
  }

  @Override public boolean containsKey(Object key) {
    return findByObject(key) != null;
  }

  /**
   * Returns the node whose key compares equal, or null when create is false and none matches;
   * otherwise adds a new leaf and returns it with a null value.
   */
  public AvlTreeMap.Node<K, V> findOrCreate(K key, boolean create) {
    int comparison = 0;

    AvlTreeMap.Node<K, V> nearest = null;
    // Compare against any existing keys
    Comparator<? super K> comparator = this.comparator;
    AvlTreeMap.Node<K, V> root = this.root;
    if (root != null) {
      // Only for the natural-order comparator is the key cast once and compareTo called directly;
      // a non-Comparable key then fails here with ClassCastException.
      Comparable<Object> comparableKey = (comparator == NATURAL_ORDER) ? (Comparable<Object>) key : null;
      while (true) {
        // comparison keeps the sign of the last compare after the loop, which later decides
        // whether the new leaf goes left or right of nearest.
        comparison = (comparableKey != null) ? comparableKey.compareTo(root.key) : comparator.compare(key, root.key);
        if (comparison == 0) {
          return root;
        }
        AvlTreeMap.Node<K, V> lastRoot = root;
        root = (comparison < 0) ? root.left : root.right;
        if (root == null) {
          nearest = lastRoot;
          break;
        }
      }
    }
    if (!create) {
      return null;
    }
    AvlTreeMap.Node<K, V> created;
    AvlTreeMap.Node<K, V> header = this.header;
    // With an empty tree no comparison has run yet, so without this check a non-Comparable key
    // would be stored and only fail on the next insertion.
    if (nearest == null) {
      // Check that the key is comparable when natural ordering is used.
      if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
        throw new ClassCastException(key.getClass().getName() + " is not Comparable");
      }
      // Passing header as next and header.prev as prev splices the node in at the list tail, so it
      // is iterated last.
      created = new AvlTreeMap.Node<K, V>(allowNullValues, nearest, key, header, header.prev);
      this.root = created;
    } else {
      created = new AvlTreeMap.Node<K, V>(allowNullValues, nearest, key, header, header.prev);
      if (comparison < 0) {
        nearest.left = created;
      } else {
        nearest.right = created;
      }
      // Starts at the parent because a fresh leaf already has height 1.
      rebalance(nearest, true);
    }
    // Only reached on creation; a found key returns earlier without touching size or modCount.
    size++;
    modCount++;
    return created;
  }

  /**
   * Requires a non-null right child, which becomes the subtree root while its left subtree moves
   * under the old root's right; for example a chain 1, 2, 3 of right children becomes 2 with
   * children 1 and 3, heights 1, 2, 1.
   */
  public final void rotateLeft(AvlTreeMap.Node<K, V> root) {
    AvlTreeMap.Node<K, V> left = root.left;
    AvlTreeMap.Node<K, V> pivot = root.right;
    AvlTreeMap.Node<K, V> pivotLeft = pivot.left;
    AvlTreeMap.Node<K, V> pivotRight = pivot.right;
    root.right = pivotLeft;
    if (pivotLeft != null) {
      pivotLeft.parent = root;
    }
    replaceInParent(root, pivot);
    pivot.left = root;
    root.parent = pivot;
    // The old root now sits below the pivot, so its height must be recomputed first; the pivot's
    // height depends on it.
    root.height = Math.max(left != null ? left.height : 0,
        pivotLeft != null ? pivotLeft.height : 0) + 1;
    pivot.height = Math.max(root.height, pivotRight != null ? pivotRight.height : 0) + 1;
  }

  /**
   * Mirror of rotateLeft: requires a non-null left child, which becomes the subtree root while its
   * right subtree moves to the old root's left.
   */
  public final void rotateRight(AvlTreeMap.Node<K, V> root) {
    AvlTreeMap.Node<K, V> pivot = root.left;
    AvlTreeMap.Node<K, V> right = root.right;
    AvlTreeMap.Node<K, V> pivotLeft = pivot.left;
    AvlTreeMap.Node<K, V> pivotRight = pivot.right;
    root.left = pivotRight;
    if (pivotRight != null) {
      pivotRight.parent = root;
    }
    replaceInParent(root, pivot);
    pivot.right = root;
    root.parent = pivot;
    root.height = Math.max(right != null ? right.height : 0,
        pivotRight != null ? pivotRight.height : 0) + 1;
    pivot.height = Math.max(root.height, pivotLeft != null ? pivotLeft.height : 0) + 1;
  }

  @Override public Set<Map.Entry<K, V>> entrySet() {
    EntrySet result = entrySetView;
    return (result != null) ? result : (entrySetView = new EntrySet());
  }

  /**
   * A null key is never stored, so it returns null without searching; a key of the wrong type
   * makes compareTo or the comparator throw ClassCastException, which is treated as absent.
   */
  public AvlTreeMap.Node<K, V> findByObject(Object key) {
    try {
      return key != null ? findOrCreate((K) key, false) : null;
    } catch (ClassCastException e) {
      return null;
    }
  }

  /**
   * Matches only when the key is present and the stored value equals the entry's value, nulls
   * included via Objects.equals.
   */
  public AvlTreeMap.Node<K, V> findByEntry(Map.Entry<?, ?> entry) {
    AvlTreeMap.Node<K, V> mine = findByObject(entry.getKey());
    boolean valuesEqual = mine != null && Objects.equals(mine.value, entry.getValue());
    return valuesEqual ? mine : null;
  }

  @Override public V get(Object key) {
    AvlTreeMap.Node<K, V> node = findByObject(key);
    // Also returns null for a key mapped to a null value, so get alone cannot tell that apart from
    // a missing key.
    return node != null ? node.value : null;
  }

  @Override public Set<K> keySet() {
    AvlTreeMap.KeySet result = keySetView;
    return (result != null) ? result : (keySetView = new AvlTreeMap.KeySet());
  }

  /**
   * Walks from the given node toward the root, recomputing heights from child heights (null counts
   * as 0, a leaf as 1) and rotating wherever the two sides differ by 2. The insert flag decides
   * when to stop: after an insertion one rotation or an unchanged height ends the walk, while
   * after a deletion it continues until a height stays the same.
   */
  public final void rebalance(AvlTreeMap.Node<K, V> unbalanced, boolean insert) {
    for (AvlTreeMap.Node<K, V> node = unbalanced; node != null; node = node.parent) {
      AvlTreeMap.Node<K, V> left = node.left;
      AvlTreeMap.Node<K, V> right = node.right;
      int leftHeight = left != null ? left.height : 0;
      int rightHeight = right != null ? right.height : 0;

      // delta is left height minus right height; -2 means right-heavy, 2 left-heavy, and anything
      // in between is still balanced.
      int delta = leftHeight - rightHeight;
      if (delta == -2) {
        AvlTreeMap.Node<K, V> rightLeft = right.left;
        AvlTreeMap.Node<K, V> rightRight = right.right;
        int rightRightHeight = rightRight != null ? rightRight.height : 0;
        int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;

        int rightDelta = rightLeftHeight - rightRightHeight;
        // A right child leaning right (-1) needs one left rotation, while one leaning left (1)
        // needs a double rotation; a zero balance in the right child only arises after a deletion,
        // where a single rotation suffices.
        if (rightDelta == -1 || (rightDelta == 0 && !insert)) {
          rotateLeft(node); // right || right
        } else {
          rotateRight(right); // right || left
          rotateLeft(node);
        }
        // After an insertion a rotation restores the subtree to its height before the insert, so
        // ancestors are unaffected.
        if (insert) {
          break; // We inserted, we have balanced, we're done!
        }
      } else if (delta == 2) {
        AvlTreeMap.Node<K, V> leftLeft = left.left;
        AvlTreeMap.Node<K, V> leftRight = left.right;
        int leftRightHeight = leftRight != null ? leftRight.height : 0;
        int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;

        int leftDelta = leftLeftHeight - leftRightHeight;
        // Mirror case: a left child leaning left, or balanced after a deletion, takes one right
        // rotation; leaning right it needs the double rotation.
        if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
          rotateRight(node); // left || left
        } else {
          rotateLeft(left); // left || right
          rotateRight(node);
        }
        if (insert) {
          break; // We inserted, we have balanced, we're done!
        }
      } else if (delta == 0) {
        node.height = leftHeight + 1; // leftHeight == rightHeight
        if (insert) {
          break; // We pushed subtree height upwards. We're done!
        }
      } else {
        node.height = Math.max(leftHeight, rightHeight) + 1;
        if (!insert) {
          break; // We merely shrunk a subtree, maybe another rotation is not necessary.
        }
      }
    }
  }

  /**
   * Returns the previous value, or null when the key was new; replacing a value does not change
   * modCount.
   */
  @Override public V put(K key, V value) {
    if (key == null) {
      throw new NullPointerException("key == null");
    }
    if (value == null && !allowNullValues) {
      throw new NullPointerException("value == null");
    }
    AvlTreeMap.Node<K, V> created = findOrCreate(key, true);
    V result = created.value;
    created.value = value;
    return result;
  }

  @Override public V remove(Object key) {
    AvlTreeMap.Node<K, V> node = findByObject(key);
    if (node != null) {
      removeInternal(node, true);
    }
    // The removed node still holds its value, so it can be returned after removal.
    return node != null ? node.value : null;
  }

  @Override public int size() {
    return size;
  }

  /**
   * unlink is false only for the recursive call on the replacement node, which stays in the linked
   * list because it takes over the removed node's tree position, not its list position.
   */
  public void removeInternal(AvlTreeMap.Node<K, V> node, boolean unlink) {
    if (unlink) {
      node.prev.next = node.next;
      node.next.prev = node.prev;
    }

    AvlTreeMap.Node<K, V> left = node.left;
    AvlTreeMap.Node<K, V> right = node.right;
    AvlTreeMap.Node<K, V> originalParent = node.parent;
    if (left != null && right != null) {
      /*
       * To remove a node with both left and right subtrees, move an
       * adjacent node from one of those subtrees into this node's place.
       *
       * Removing the adjacent node may change this node's subtrees. This
       * node may no longer have two subtrees once the adjacent node is
       * gone!
       */

      AvlTreeMap.Node<K, V> adjacent;
      // Takes the in-order neighbour from the taller subtree, the largest key on the left or the
      // smallest on the right, so key order stays valid; with equal heights the right side is
      // used.
      if (left.height > right.height) {
        adjacent = left;
        while (adjacent.right != null) {
          adjacent = adjacent.right;
        }
      } else {
        adjacent = right;
        while (adjacent.left != null) {
          adjacent = adjacent.left;
        }
      }
      removeInternal(adjacent, false); // takes care of rebalance and size--

      int leftHeight = 0;
      left = node.left;
      if (left != null) {
        leftHeight = left.height;
        adjacent.left = left;
        left.parent = adjacent;
        node.left = null;
      }
      int rightHeight = 0;
      right = node.right;
      if (right != null) {
        rightHeight = right.height;
        adjacent.right = right;
        right.parent = adjacent;
        node.right = null;
      }
      // adjacent inherits node's children and a height rebuilt from them, then takes node's slot;
      // returning here avoids a second size decrement and rebalance, already done by the recursive
      // call.
      adjacent.height = Math.max(leftHeight, rightHeight) + 1;
      replaceInParent(node, adjacent);
      return;
    } else if (left != null) {
      replaceInParent(node, left);
      node.left = null;
    } else if (right != null) {
      replaceInParent(node, right);
      node.right = null;
    } else {
      replaceInParent(node, null);
    }

    // originalParent is null when the root was removed, in which case the loop in rebalance does
    // nothing.
    rebalance(originalParent, false);
    size--;
    modCount++;
  }

  /**
   * Serves both as a tree node (parent, left, right, height) and as an entry in the
   * insertion-ordered list (prev, next).
   */
  public static final class Node<K, V> implements Map.Entry<K, V> {
    public AvlTreeMap.Node<K, V> parent;
    public AvlTreeMap.Node<K, V> left;
    public AvlTreeMap.Node<K, V> right;
    public AvlTreeMap.Node<K, V> next;
    public AvlTreeMap.Node<K, V> prev;
    public final K key;
    public V value;
    public int height;
    public final boolean allowNull;

    /** Create the header entry */
    public Node(boolean allowNull) {
      key = null;
      this.allowNull = allowNull;
      // The header links to itself, which is how an empty list is recognised.
      next = prev = this;
    }

    /** Create a regular entry */
    public Node(boolean allowNull, AvlTreeMap.Node<K, V> parent, K key, AvlTreeMap.Node<K, V> next, AvlTreeMap.Node<K, V> prev) {
      this.parent = parent;
      this.key = key;
      this.allowNull = allowNull;
      this.height = 1;
      this.next = next;
      this.prev = prev;
      // Splices this node between prev and next; with next set to the header, as findOrCreate
      // does, it becomes the new tail.
      prev.next = this;
      next.prev = this;
    }

    @Override public K getKey() {
      return key;
    }

    @Override public V getValue() {
      return value;
    }

    /**
     * Uses the allowNull copy so entries handed out by iteration enforce the map's null-value
     * rule.
     */
    @Override public V setValue(V value) {
      if (value == null && !allowNull) {
        throw new NullPointerException("value == null");
      }
      V oldValue = this.value;
      this.value = value;
      return oldValue;
    }

    @Override public boolean equals(Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry e = (Map.Entry) o;
        return (key == null ? e.getKey() == null : key.equals(e.getKey()))
            && (value == null ? e.getValue() == null : value.equals(e.getValue()));
      }
      return false;
    }

    /**
     * XOR of the key and value hashes, matching the Map.Entry contract so nodes hash like other
     * Map.Entry implementations with equal contents.
     */
    @Override public int hashCode() {
      return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override public String toString() {
      return key + "=" + value;
    }
  }

  /**
   * Walks the linked list from header.next back to the header, yielding entries in insertion
   * order; modCount is snapshotted when the iterator is created.
   */
  public abstract class LinkedTreeIterator<T> implements Iterator<T> {
    public AvlTreeMap.Node<K, V> next = header.next;
    public AvlTreeMap.Node<K, V> lastReturned = null;
    public int expectedModCount = modCount;

    @Override public final boolean hasNext() {
      return next != header;
    }

    public final AvlTreeMap.Node<K, V> nextNode() {
      AvlTreeMap.Node<K, V> e = next;
      if (e == header) {
        throw new NoSuchElementException();
      }
      // Checked after the end test, so at the end a modified map still reports
      // NoSuchElementException first.
      if (modCount != expectedModCount) {
        throw new ConcurrentModificationException();
      }
      next = e.next;
      return lastReturned = e;
    }

    @Override public final void remove() {
      if (lastReturned == null) {
        throw new IllegalStateException();
      }
      // next has already moved past lastReturned, so removing it does not disturb iteration; the
      // resynced count lets this iterator continue while others fail, and clearing lastReturned
      // makes a second remove throw.
      removeInternal(lastReturned, true);
      lastReturned = null;
      expectedModCount = modCount;
    }
  }

  public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
    @Override public int size() {
      return size;
    }

    @SuppressWarnings("unchecked")
    @Override public Iterator<Map.Entry<K, V>> iterator() {
      return new LinkedTreeIterator<Map.Entry<K, V>>() {
        @Override @SuppressWarnings("unchecked")
        public Map.Entry<K, V> next() {
          return nextNode();
        }
      };
    }

    /**
     * An entry is contained only when both its key and its value match a stored node.
     */
    @Override public boolean contains(Object o) {
      return o instanceof Map.Entry && findByEntry((Map.Entry<?, ?>) o) != null;
    }

    @Override public boolean remove(Object o) {
      if (!(o instanceof Map.Entry)) {
        return false;
      }

      AvlTreeMap.Node<K, V> node = findByEntry((Map.Entry<?, ?>) o);
      if (node == null) {
        return false;
      }
      removeInternal(node, true);
      return true;
    }

    @Override public void clear() {
      AvlTreeMap.this.clear();
    }
  }

  public final class KeySet extends AbstractSet<K> {
    @Override public int size() {
      return size;
    }

    @SuppressWarnings("unchecked")
    @Override public Iterator<K> iterator() {
      return new LinkedTreeIterator<K>() {
      @Override @SuppressWarnings("unchecked") public K next() {
          return nextNode().key;
        }
      };
    }

    @Override public boolean contains(Object o) {
      return findByObject(o) != null;
    }

    @Override public boolean remove(Object key) {
      AvlTreeMap.Node<K, V> node = findByObject(key);
      if (node != null) {
        removeInternal(node, true);
      }
      return node != null;
    }

    @Override public void clear() {
      AvlTreeMap.this.clear();
    }
  }
}
