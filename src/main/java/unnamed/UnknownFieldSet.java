/*
 * Keeps protobuf fields as raw tag/value pairs in two parallel arrays, of which only the first
 * count entries are live; each tag packs the field number above a three-bit wire type. storeField
 * appends while the set is mutable and grows both arrays together, while makeImmutable and EMPTY
 * stop further appends. getSerializedSize and writeTo walk the entries in insertion order and
 * switch on the wire type, recursing into nested sets for groups. Both size methods cache their
 * result in the one memoizedSize field, where -1 means not yet computed.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
  /**
   * Shared zero-field set; it is immutable, so storeField on it throws
   * UnsupportedOperationException.
   */
  public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
  public int count;
  public boolean mutable;
  public int memoizedSize = -1;
  public int[] tags;
  public Object[] values;

  public static UnknownFieldSet getDefaultInstance() {
    return EMPTY;
  }

  public UnknownFieldSet() {
    this(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  public static UnknownFieldSet concat(UnknownFieldSet first, UnknownFieldSet second) {
    int count = first.count + second.count;
    // Tracing a first set of 2 fields and a second of 3: both arrays become length 5, the first
    // set's entries stay at indexes 0 and 1, and the second's fill 2 to 4. The result is mutable
    // even if the inputs were not.
    int[] tags = Arrays.copyOf(first.tags, count);
    System.arraycopy(second.tags, 0, tags, first.count, second.count);
    Object[] values = Arrays.copyOf(first.values, count);
    System.arraycopy(second.values, 0, values, first.count, second.count);
    return new UnknownFieldSet(count, tags, values, true);
  }

  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet();
  }

  public final void makeImmutable() {
    this.mutable = false;
  }

  public final int getSerializedSize() {
    int s = this.memoizedSize;
    if (s == -1) {
      s = 0;

      for(int i = 0; i < this.count; ++i) {
        int tag = this.tags[i];
        int fieldNumber = tag >>> 3;

        // The low three bits of a tag hold the wire type
        switch (tag & 7) {
          // Varint and fixed64 values are held as Long, length-delimited ones as zzyu, groups as
          // nested UnknownFieldSet and fixed32 as Integer; wire types 4, 6 and 7 reach the default
          // and throw.
          case 0:
            long value = (Long)this.values[i];
            s += WireSizeCalculator.varint32Size(fieldNumber << 3) + WireSizeCalculator.varint64Size(value);
            break;
          case 1:
            long unused = (Long)this.values[i];
            s += WireSizeCalculator.varint32Size(fieldNumber << 3) + 8;
            break;
          case 2:
            zzyu bytes = (zzyu)this.values[i];
            int headerSize = WireSizeCalculator.varint32Size(fieldNumber << 3);
            int length = bytes.zzd();
            s += headerSize + (WireSizeCalculator.varint32Size(length) + length);
            break;
          case 3:
            // A group counts its field's tag twice, once for the start marker and once for the end
            // marker, plus the nested set's own size.
            s += WireSizeCalculator.tagSize(fieldNumber) * 2 + ((UnknownFieldSet)this.values[i]).getSerializedSize();
            break;
          case 5:
            int unused2 = (Integer)this.values[i];
            // For a fixed32 entry stored with tag 21, fieldNumber is 21 >>> 3 = 2 and the wire
            // type is 21 & 7 = 5, so this adds varint32Size(16) plus 4 bytes.
            s += WireSizeCalculator.varint32Size(fieldNumber << 3) + 4;
            break;
          default:
            throw new IllegalStateException(zzaae.zza());
        }
      }

      this.memoizedSize = s;
    }
    return s;
  }

  public final int getSerializedSizeAsMessageSet() {
    int s = this.memoizedSize;
    if (s == -1) {
      s = 0;

      for(int i = 0; i < this.count; ++i) {
        int tag = this.tags[i];
        // Every value is treated as a zzyu here, and the stored tag's field number becomes the
        // item's type id.
        zzyu value = (zzyu)this.values[i];
        int length = value.zzd();
        // Item start and end tags, the type id field and the message field
        s += WireSizeCalculator.varint32Size(8) * 2 + (WireSizeCalculator.varint32Size(16) + WireSizeCalculator.varint32Size(tag >>> 3)) + (WireSizeCalculator.varint32Size(24) + (WireSizeCalculator.varint32Size(length) + length));
      }

      this.memoizedSize = s;
    }
    return s;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (!(obj instanceof UnknownFieldSet)) {
      return false;
    } else {
      UnknownFieldSet other = (UnknownFieldSet)obj;
      int count = this.count;
      if (count != other.count) {
        return false;
      } else {
        int[] tags = this.tags;
        int[] otherTags = other.tags;

        // Only the first count entries are compared, so unused array capacity does not affect
        // equality; mutable and memoizedSize are not compared either.
        for(int i = 0; i < count; ++i) {
          if (tags[i] != otherTags[i]) {
            return false;
          }
        }

        Object[] values = this.values;
        Object[] otherValues = other.values;

        for(int i = 0; i < count; ++i) {
          if (!values[i].equals(otherValues[i])) {
            return false;
          }
        }

        return true;
      }
    }
  }

  public final int hashCode() {
    int count = this.count;
    // Hashes the same count, tags and values that equals compares. For an empty set: (527 + 0) *
    // 31 = 16337, then (16337 + 17) * 31 = 506974, and adding 17 gives 506991.
    int result = (527 + count) * 31;
    int[] tags = this.tags;
    int tagsHash = 17;

    for(int i = 0; i < count; ++i) {
      tagsHash = tagsHash * 31 + tags[i];
    }

    result = (result + tagsHash) * 31;
    Object[] values = this.values;
    int valuesHash = 17;

    for(int i = 0; i < count; ++i) {
      valuesHash = valuesHash * 31 + values[i].hashCode();
    }

    return result + valuesHash;
  }

  public final void print(StringBuilder buffer, int indent) {
    for(int i = 0; i < this.count; ++i) {
      MessagePrinter.printField(buffer, indent, String.valueOf(this.tags[i] >>> 3), this.values[i]);
    }
  }

  public final void writeTo(WireWriter writer) throws IOException {
    if (this.count != 0) {
      for(int i = 0; i < this.count; ++i) {
        int tag = this.tags[i];
        int field = tag >>> 3;

        switch (tag & 7) {
          case 0:
            writer.writeVarint(field, (Long)this.values[i]);
            break;
          case 1:
            writer.writeFixed64(field, (Long)this.values[i]);
            break;
          case 2:
            writer.writeBytes(field, (zzyu)this.values[i]);
            break;
          case 3:
            // A group is written as a start tag, then the nested set's fields, then the matching
            // end tag.
            writer.writeStartGroup(field);
            ((UnknownFieldSet)this.values[i]).writeTo(writer);
            writer.writeEndGroup(field);
            break;
          case 5:
            writer.writeFixed32(field, (Integer)this.values[i]);
            break;
          default:
            throw new RuntimeException(zzaae.zza());
        }
      }
    }

  }

  public final void storeField(int tag, Object value) {
    if (!this.mutable) {
      throw new UnsupportedOperationException();
    } else {
      if (this.count == this.tags.length) {
        // When the arrays are full, capacity grows by 8 below four entries and by half the count
        // otherwise. A full set of 8 grows to 12, and a mutable set with zero-length arrays, such
        // as concat of two empty sets gives, grows to 8.
        int increment = this.count < 4 ? 8 : this.count >> 1;
        int size = this.count + increment;
        this.tags = Arrays.copyOf(this.tags, size);
        this.values = Arrays.copyOf(this.values, size);
      }

      this.tags[this.count] = tag;
      this.values[this.count] = value;
      ++this.count;
    }
  }
}
