package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeParser {
   public static final JsonReader2.FieldNames attributeNames = JsonReader2.FieldNames.of("", "size", "", "style", "fFamily", "data");
   public static final JsonReader2.FieldNames shapesKey = JsonReader2.FieldNames.of("shapes");

   public static Key parseShapes(JsonReader2 reader, Composition composition) throws IOException {
      char c = '\u0000';
      double size = 0.0;
      double width = 0.0;
      String family = null;
      String style = null;
      final List<ShapeGroup2> shapeGroups = new ArrayList<>();
      reader.beginObject();
      while(reader.hasNext()) {
         switch(reader.selectName(attributeNames)) {
         case 0:
            c = reader.nextString().charAt(0);
            break;
         case 1:
            size = reader.nextDouble();
            break;
         case 2:
            width = reader.nextDouble();
            break;
         case 3:
            style = reader.nextString();
            break;
         case 4:
            family = reader.nextString();
            break;
         case 5:
            reader.beginObject();
            while(reader.hasNext()) {
               int name = reader.selectName(shapesKey);
               if (name != 0) {
                  reader.skipName();
                  reader.skipValue();
               } else {
                  reader.beginArray();
                  while(reader.hasNext()) {
                     shapeGroups.add((ShapeGroup2) ShapeGroupParser.parse(reader, composition));
                  }

                  reader.endArray();
               }
            }

            reader.endObject();
            break;
         default:
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      return new Key(shapeGroups, c, size, width, style, family);
   }
}
