/*
 * Reads a byte array as a stream of bits, most significant bit first. The cursor is a byte
 * position plus a bit offset of 0–7 within that byte. Callers can advance, align, skip or seek the
 * cursor, read up to 32 bits as an int, or copy many bits into a byte array. Most moves end with
 * checkInvariant, which fails through Preconditions2.checkState once the cursor is negative or
 * beyond limit bytes.
 */
package app.core;

public final class BitReader
{

    public byte buffer[];
    /**
     * Index of the byte that holds the next unread bit.
     */
    public int bytePosition;
    /**
     * Bits already consumed from buffer[bytePosition], counted from its top bit; each public move
     * leaves it in 0–7.
     */
    public int bitOffset;
    /**
     * Number of readable bytes; the cursor may sit at limit only with bitOffset 0.
     */
    public int limit;

    /**
     * limit stays 0 here, so only the starting cursor passes checkInvariant until reset supplies
     * real data.
     */
    public BitReader()
    {
        bytePosition = 0;
        bitOffset = 0;
        buffer = ArrayUtils3.DEFAULT_BUFFER;
    }

    /**
     * The cursor starts at the fields' default of bit 0.
     */
    public BitReader(byte data[], int byteLimit) 
    {
        buffer = data;
        limit = byteLimit;
    }

    public final void advanceBit()
    {
        bitOffset = 1 + bitOffset;
        if(bitOffset == 8)
        {
            bitOffset = 0;
            bytePosition = 1 + bytePosition;
        }
        checkInvariant();
    }

    /**
     * Splits the count into whole bytes and leftover bits, carrying one byte if the offset passes
     * 7: offset 6 plus 13 bits gives one byte, then offset 11, which becomes one more byte and
     * offset 3, so 19 bits in total.
     */
    public final void advanceBits(int numBits)
    {
        bytePosition = bytePosition + numBits / 8;
        bitOffset = bitOffset + numBits - (numBits / 8) * 8;
        if(bitOffset > 7)
        {
            bytePosition = 1 + bytePosition;
            bitOffset = bitOffset - 8;
        }
        checkInvariant();
    }

    /**
     * Rounds up to the next byte boundary; an aligned cursor is left as it is and is not
     * rechecked.
     */
    public final void alignToByte()
    {
        if(bitOffset != 0)
        {
            bitOffset = 0;
            bytePosition = 1 + bytePosition;
            checkInvariant();
            return;
        } else
        {
            return;
        }
    }

    public final void copyFrom(ByteScratch scratch)
    {
        // limit becomes scratch.limit, so scratch.position must not exceed it.
        reset(scratch.data, scratch.limit);
        seekBit(8 * scratch.position);
    }

    public final int readBits(int numBits)
    {
        // Required: for numBits == 0 the mask -1 >>> 32 is still -1, not 0.
        if(numBits == 0){
        	return 0;
        }
        bitOffset = bitOffset + numBits;
        int value = 0;
        // Take whole bytes while more than one byte of bits is still pending
        while(bitOffset > 8) {
            bitOffset = bitOffset - 8;
            value |= (255 & buffer[bytePosition++]) << bitOffset;
        }
        // e.g. offset 3, numBits 10: the low five bits of one byte, then the top five of the next;
        // the offset ends at 5.
        value |= (255 & buffer[bytePosition]) >> 8 - bitOffset;
        // Keeps only the low numBits bits, e.g. numBits 5 gives -1 >>> 27, which is 31.
        int mask = -1 >>> 32 - numBits;
        if(bitOffset == 8)
        {
            bitOffset = 0;
            bytePosition = 1 + bytePosition;
        }
        value = mask & value;
        checkInvariant();
        return value;
    }


    /**
     * Copies numBits bits into dest from destOffset, filling whole bytes first: 12 bits gives one
     * full byte, then 4 bits in the top of the next byte.
     */
    public final void readBits(byte dest[], int destOffset, int numBits)
    {
    	int end;
        int k = 0;
        
        while(true)
        {
            end = numBits >> 3;
            if(k >= end){
            	break;
            }
            // Each output byte joins the low 8 - bitOffset bits of the current source byte,
            // shifted up, with the top bitOffset bits of the following byte; bitOffset itself is
            // unchanged across whole bytes.
            dest[destOffset + k] = (byte)(buffer[bytePosition++] << bitOffset);
            dest[destOffset + k] = (byte)((255 & buffer[bytePosition]) >> 8 - bitOffset | dest[destOffset + k]);
            k++;
        }
        end += destOffset;
        numBits &= 7;
        if(numBits == 0)
        { 
        	return;
        }
        
        // The trailing numBits bits go in the high end of dest[end]; its low bits are kept.
        byte b = (byte)(dest[end] & 255 >> numBits);
        dest[end] = b;
        int offset = bitOffset;
        // The trailing bits straddle two source bytes, so the rest of the current byte is merged
        // first and the offset is rebased to the next byte.
        if(offset + numBits > 8)
        {
            b |= (255 & buffer[bytePosition++]) << offset;
            dest[end] = b;
            offset -= 8;
        }
        bitOffset = offset + numBits;
        dest[end] = (byte)(((255 & buffer[bytePosition]) >> 8 - bitOffset << 8 - numBits) | b);
        if(bitOffset == 8)
        {
            bitOffset = 0;
            bytePosition = 1 + bytePosition;
        }
        checkInvariant();
    }


    public final boolean readBit(){
        // 128 >> bitOffset picks the bit at the cursor, e.g. offset 0 tests 0x80 and offset 3
        // tests 0x10.
        int bit = buffer[bytePosition] & 128 >> bitOffset;
        advanceBit();
        return bit != 0;
    }

    public final void reset(byte data[], int byteLimit)
    {
        buffer = data;
        bytePosition = 0;
        bitOffset = 0;
        limit = byteLimit;
    }

    /**
     * Bits left before the end: limit 4, byte 1, offset 3 gives 3 * 8 - 3 = 21.
     */
    public final int remaining()
    {
        return (limit - bytePosition) * 8 - bitOffset;
    }

    public final int bitPosition()
    {
        return 8 * bytePosition + bitOffset;
    }
    
    /**
     * Allowed only on a byte boundary.
     */
    public final void skipBytes(int numBytes)
    {
        Preconditions2.checkState(bitOffset == 0);
        bytePosition += numBytes;
        checkInvariant();
    }

    /**
     * Splits an absolute bit index, e.g. 19 becomes byte 2, offset 3.
     */
    public final void seekBit(int position)
    {
        bytePosition = position / 8;
        bitOffset = position - bytePosition * 8;
        checkInvariant();
    }

    /**
     * A negative position fails, as does any position past limit or one equal to limit with a
     * nonzero offset.
     */
    public final void checkInvariant()
    {
        boolean flag;
        if(bytePosition >= 0)
        {
            if(bytePosition < limit || bytePosition == limit && bitOffset == 0){
            	flag = true;
            }else{
	            flag = false;
	        
            }
        } else
        {
            flag = false;
        }
        Preconditions2.checkState(flag);
    }
}
