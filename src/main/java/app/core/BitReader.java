package app.core;

/**
 * Bits are read most significant first; bit offset 0 is the 0x80 bit of the current byte.
 */
public final class BitReader
{

    public byte buffer[];
    public int bytePosition;
    public int bitOffset;
    public int limit;

    /**
     * limit stays 0 here, so any advance fails checkInvariant until reset is called.
     */
    public BitReader()
    {
        bytePosition = 0;
        bitOffset = 0;
        buffer = ArrayUtils3.DEFAULT_BUFFER;
    }

    public BitReader(byte abyte0[], int i) 
    {
        buffer = abyte0;
        limit = i;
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

    public final void advanceBits(int i)
    {
        bytePosition = bytePosition + i / 8;
        // e.g. offset 6 plus 5 bits gives offset 11, which carries to the next byte at offset 3.
        bitOffset = bitOffset + i - (i / 8) * 8;
        if(bitOffset > 7)
        {
            bytePosition = 1 + bytePosition;
            bitOffset = bitOffset - 8;
        }
        checkInvariant();
    }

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

    public final int readBits(int i)
    {
        // Required: for i == 0 the mask -1 >>> 32 is still -1, not 0.
        if(i == 0){
        	return 0;
        }
        bitOffset = bitOffset + i;
        int j = 0;
        // Take whole bytes while more than one byte of bits is still pending
        while(bitOffset > 8) {
            bitOffset = bitOffset - 8;
            j |= (255 & buffer[bytePosition++]) << bitOffset;
        }
        // e.g. offset 3, i 10: the low five bits of one byte, then the top five of the next; the
        // offset ends at 5.
        j |= (255 & buffer[bytePosition]) >> 8 - bitOffset;
        int mask = -1 >>> 32 - i;
        if(bitOffset == 8)
        {
            bitOffset = 0;
            bytePosition = 1 + bytePosition;
        }
        i = mask & j;
        checkInvariant();
        return i;
    }


    public final void readBytes(byte abyte0[], int i, int j)
    {
    	int i1;
        int k = 0;
        
        while(true)
        {
            i1 = j >> 3;
            if(k >= i1){
            	break;
            }
            int j2 = buffer[bytePosition++] << bitOffset;
            abyte0[i + k] = (byte)j2;
            abyte0[i + k] = (byte)((255 & buffer[bytePosition]) >> 8 - bitOffset | abyte0[i + k]);
            k++;
        }
        i1 += i;
        j &= 7;
        if(j == 0)
        { 
        	return;
        }
        
        // The trailing j & 7 bits go in the high end of abyte0[i + (j >> 3)]; its low bits are kept.
        byte b = (byte)(abyte0[i1] & 255 >> j);
        abyte0[i1] = b;
        int offset = bitOffset;
        if(offset + j > 8)
        {
            b |= (255 & buffer[bytePosition++]) << offset;
            abyte0[i1] = b;
            offset -= 8;
        }
        bitOffset = offset + j;
        abyte0[i1] = (byte)((byte)((255 & buffer[bytePosition]) >> 8 - bitOffset << 8 - j) | b);
        if(bitOffset == 8)
        {
            bitOffset = 0;
            bytePosition = 1 + bytePosition;
        }
        checkInvariant();
    }


    public final boolean readBit(){
        int i = (int) (buffer[bytePosition] & 128 >> bitOffset);
        advanceBit();
        return i != 0;
    }

    public final void reset(byte abyte0[], int i)
    {
        buffer = abyte0;
        bytePosition = 0;
        bitOffset = 0;
        limit = i;
    }

    public final int remaining()
    {
        return (limit - bytePosition) * 8 - bitOffset;
    }

    public final int bitPosition()
    {
        return 8 * bytePosition + bitOffset;
    }
    
    public final void skipBytes(int i)
    {
        // Byte skips are only allowed at a byte boundary.
        Preconditions2.checkState(bitOffset == 0);
        bytePosition += i;
        checkInvariant();
    }

    public final void seekBit(int i)
    {
        bytePosition = i / 8;
        bitOffset = i - bytePosition * 8;
        checkInvariant();
    }

    /**
     * The position must lie within 0..limit bytes, and may equal limit only at bit offset 0.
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
