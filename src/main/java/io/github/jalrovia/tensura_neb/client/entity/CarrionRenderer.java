/*
 * Renders Carrion through GeckoLib and draws held items on the leftItem and rightItem bones using
 * an item layer. preRender stores the main-hand and off-hand stacks in fields. The layer then
 * reads those fields to map each bone to a stack by handedness. It also compares stacks by
 * reference to tell which hand a stack came from. While the halberd is held, the stored main-hand
 * stack is empty because the model shows the halberd as its own bone.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import io.github.jalrovia.tensura.item.tool.SimpleShieldItem;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class CarrionRenderer<E extends CarrionEntity> extends GeoEntityRenderer<E> {
    private static final String LEFT_HAND = "leftItem";
    private static final String RIGHT_HAND = "rightItem";
    /**
     * Shared between preRender and the item layer; each holds a stack from the entity this
     * renderer last pre-rendered.
     */
    protected ItemStack mainHandItem;
    protected ItemStack offhandItem;
    public CarrionRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarrionModel<>());
        this.addRenderLayer(new BlockAndItemGeoLayer<>(this) {
            @Nullable
            @Override
            protected ItemStack getStackForBone(GeoBone bone, E animatable) {
                return switch (bone.getName()) {
                    // Example: a right-handed Carrion puts its main-hand stack on rightItem and
                    // its off-hand stack on leftItem, and a left-handed one swaps them.
                    case LEFT_HAND -> animatable.isLeftHanded() ? mainHandItem : offhandItem;
                    case RIGHT_HAND -> animatable.isLeftHanded() ? offhandItem : mainHandItem;
                    // Any other bone gets no item.
                    default -> null;
                };
            }
    
            @Override
            protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, E animatable) {
                return switch (bone.getName()) {
                    // Both hand bones use the same third-person right-hand transform.
                    case LEFT_HAND, RIGHT_HAND -> ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
                    default -> ItemDisplayContext.NONE;
                };
            }
    
            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, E animatable, MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // Reference comparison with the stored fields decides which hand's adjustments
                // apply to the stack.
                if (stack == mainHandItem) {
                    // Tilts the item -90 degrees about the X axis.
                    poseStack.mulPose(Axis.XP.rotationDegrees(-90));
                    // Shields additionally shift by (0, 0.125, -0.25), while other items keep only
                    // the rotation.
                    if (stack.getItem() instanceof ShieldItem || stack.getItem() instanceof SimpleShieldItem)
                        poseStack.translate(0, 0.125, -0.25);
                } else if (stack == offhandItem) {
                    poseStack.mulPose(Axis.XP.rotationDegrees(-90));
                    if (stack.getItem() instanceof ShieldItem || stack.getItem() instanceof SimpleShieldItem) {
                        // The off-hand shield shifts by +0.25 on Z instead of -0.25 and turns 180
                        // degrees about Y, mirroring the main-hand placement.
                        poseStack.translate(0, 0.125, 0.25);
                        poseStack.mulPose(Axis.YP.rotationDegrees(180));
                    }
                }
    
                // The adjustments above act on the pose stack passed in, before the inherited item
                // drawing.
                super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
            }
        });
    }
    
    @Override
    protected float getShadowRadius(E entity) {
        return 0.2F;
    }
    
    @Override
    public void preRender(PoseStack poseStack, E carrion, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // An equipped halberd becomes EMPTY here because CarrionModel shows it as a bone, so it is
        // not also drawn as a held item.
        this.mainHandItem = (carrion.getMainHandItem().is(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get())) ? ItemStack.EMPTY : carrion.getMainHandItem();
        this.offhandItem = carrion.getOffhandItem();
        // Copies the current pose matrix, so later changes to the pose stack do not alter the
        // stored value.
        this.entityRenderTranslations = new Matrix4f(poseStack.last().pose());
        // Babies draw at half size, so base scales of 1 and 1 become 0.5 and 0.5.
        float scale = carrion.isBaby() ? .5f : 1f;
        this.scaleModelForRender(this.scaleWidth * scale, this.scaleHeight * scale, poseStack, carrion, model, isReRender, partialTick, packedLight, packedOverlay);
    }
}
