package app.core;

/**
 * Buffer that holds the rectangle vertices for the entries of a chart data set.
 */

public class LineVertexBuffer
{
   /** the vertices, four values per entry */
   public final float[] vertices;
   
   /** used internally */
   public int vertexCount = 0;
   
   /** set from the constructor */
   public boolean enabled;
   
   /** indicates whether this buffer should compensate for inverted axis */
   public boolean invert;
   
   /** scale on the x-axis */
   public float scaleX = 1f;
   
   /** scale on the y-axis */
   public float scaleY = 1f;
   
   /** width of the line in pixels */
   public float lineWidth;
   
   /**
    * float-buffer that holds all the vertices
    *
    * @param size the number of floats the buffer holds
    */
   public LineVertexBuffer(int size, int color, boolean enabled)
   {
      vertexCount = 0;
      vertices = new float[size];
      this.enabled = false;
      invert = false;
      this.lineWidth = 1f;
      this.enabled = enabled;
   }
   
   /**
    * Writes four floats per call; vertices must hold four per non-null entry, or the array index
    * overflows.
    */
   public void addVertex(float x1, float y1, float x2, float y2)
   {
      vertices[vertexCount++] = x1;
      vertices[vertexCount++] = y1;
      vertices[vertexCount++] = x2;
      vertices[vertexCount++] = y2;
   }
   
   public void fillFromChart(BarDataSet dataSet)
   {
      // scaleX limits how many entries are drawn: 10 entries at 0.5 gives 5.
      float count = dataSet.getEntryCount() * scaleX;
      
      float halfLineWidth = lineWidth / 2f;
      float cord1x, cord1y, cord2x, cord2y;
      
      for(int j = 0; j < count; j++)
      {
         final BarEntry e =
                 dataSet.getEntryForIndex(j);
         if(e == null)
         {
            continue;
         }
         
         float x = e.x;
         float y = e.y;
         
         // The rectangle spans the line width around x: width 2 at x 5 gives 4 to 6.
         cord1x = x - halfLineWidth;
         cord2x = x + halfLineWidth;
         
         if(invert)
         {
            cord1y = (y <= 0 ? y : 0);
            cord2y = (y >= 0 ? y : 0);
         }
         else
         {
            cord1y = (y >= 0 ? y : 0);
            cord2y = (y <= 0 ? y : 0);
         }
         
         // The baseline at 0 stays unscaled and only the edge at y is scaled by scaleY, whichever
         // coordinate holds it.
         if(cord1y != 0)
         {
            cord1y *= scaleY;
         }
         else
         {
            cord2y *= scaleY;
         }
         
         addVertex(cord1x, cord1y, cord2x, cord2y);
      }
      
      // Reset so the next fill writes from the start again; the vertices keep this pass's values
      // until then.
      vertexCount = 0;
   }
}
