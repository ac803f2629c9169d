package msg;

import com.google.protobuf.Internal;

/**
 * Group flag numbers as carried in CoreTypes$Group.flags_. UNRECOGNIZED (-1) is what the flags
 * list view shows for any number not listed here.
 */
public enum CoreTypes$GroupFlags implements Internal.EnumLite {
   GroupFlagsEmpty(0),
   GroupFlagsCreator(1),
   GroupFlagsNonParticipant(2),
   GroupFlagsAdmin(3),
   GroupFlagsAdminsEnabled(4),
   GroupFlagsDeactivated(5),
   GroupFlagsAdminOnly(6),
   GroupFlagsReserved1(7),
   GroupFlagsReserved2(8),
   GroupFlagsReserved3(9),
   GroupFlagsReserved4(10),
   UNRECOGNIZED(-1);

   /**
    * Each constant must equal its constructor argument above and its case in forNumber.
    */
   public static final int GroupFlagsEmpty_VALUE = 0;
   public static final int GroupFlagsCreator_VALUE = 1;
   public static final int GroupFlagsNonParticipant_VALUE = 2;
   public static final int GroupFlagsAdmin_VALUE = 3;
   public static final int GroupFlagsAdminsEnabled_VALUE = 4;
   public static final int GroupFlagsDeactivated_VALUE = 5;
   public static final int GroupFlagsAdminOnly_VALUE = 6;
   public static final int GroupFlagsReserved1_VALUE = 7;
   public static final int GroupFlagsReserved2_VALUE = 8;
   public static final int GroupFlagsReserved3_VALUE = 9;
   public static final int GroupFlagsReserved4_VALUE = 10;
   private final int value;
   private static final Internal.EnumLiteMap<CoreTypes$GroupFlags> internalValueMap = new Internal.EnumLiteMap<CoreTypes$GroupFlags>() {
      public CoreTypes$GroupFlags findValueByNumber(int number) {
         return CoreTypes$GroupFlags.forNumber(number);
      }
   };

   /**
    * Gives -1 for UNRECOGNIZED rather than throwing.
    */
   public final int getNumber() {
      return this.value;
   }

   @Deprecated
   public static CoreTypes$GroupFlags valueOf(int value) {
      return forNumber(value);
   }

   /**
    * Returns null, not UNRECOGNIZED, for any unlisted number, -1 included; callers map null
    * themselves.
    */
   public static CoreTypes$GroupFlags forNumber(int value) {
      switch(value) {
      case 0:
         return GroupFlagsEmpty;
      case 1:
         return GroupFlagsCreator;
      case 2:
         return GroupFlagsNonParticipant;
      case 3:
         return GroupFlagsAdmin;
      case 4:
         return GroupFlagsAdminsEnabled;
      case 5:
         return GroupFlagsDeactivated;
      case 6:
         return GroupFlagsAdminOnly;
      case 7:
         return GroupFlagsReserved1;
      case 8:
         return GroupFlagsReserved2;
      case 9:
         return GroupFlagsReserved3;
      case 10:
         return GroupFlagsReserved4;
      default:
         return null;
      }
   }

   public static Internal.EnumLiteMap<CoreTypes$GroupFlags> internalGetValueMap() {
      return internalValueMap;
   }

   private CoreTypes$GroupFlags(int value) {
      this.value = value;
   }
}
