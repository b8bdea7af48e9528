/*
 * Builds a graph of Provider5 objects in the constructor and hands out the values they yield
 * through five ContentFactory overrides. The constructor takes shared providers from the
 * ComponentModule and RenderGraph it receives and creates three holders of its own. It then builds
 * each provider from ones assigned before it, wrapping many with DoubleCheck.provider and merging
 * others into SetProvider6 groups of single and collection providers. getSignalsReporter and
 * getConfig return one provider's value, while getLoader and getStore each build a new object from
 * the same ten values. createContent combines provider values with fields of the AdapterRequest,
 * AdWrapper and ResourceLoader into an AdLoader.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CompositionRenderer extends ContentFactory {
  /**
   * Source of shared providers such as transformValue, layerNode, trimNode, clockSource, scheduler
   * and sharedConfig. createContent reads its analyticsSource and eventSource again.
   */
  public final ComponentModule compositionData;
  /**
   * Source of the context provider and of the entry providers merged into each SetProvider6 group.
   * createContent also reads its settings, timeSource, nameSource, valueSource and contextSource,
   * and getLoader and getStore read its pairCollector.
   */
  public final RenderGraph assetData;
  /**
   * Created here rather than injected, and handed to alphaProperty, fillNode and blendFactory.
   */
  public final Placeholder9 shapeFactory;
    /**
     * transformProperty, keyframeFactory and valueFactory wrap this request. createContent reads
     * its requestParams, adConfig, contextName and getRequestExtras().
     */
    public final AdapterRequest animationTimeline;
    /**
     * Passed to many factory providers. createContent reads its renderOptions and contentConfig
     * and asks it for the reporter set.
     */
    public final AdWrapper contextFactory;
    /**
     * Only its loaderId is read, in createContent.
     */
    public final ResourceLoader resourceLoader;
  /**
   * Created here and given only to rendererFactory.
   */
  public final EmptyHolder19 rendererState;
  /**
   * Created here and given only to rendererProperty.
   */
  public final NoOpHolder2 drawStyle;
  public final Provider5 transformProperty;
  public final Provider5 opacityProperty;
  public final Provider5 alphaProperty;
  public final Provider5 strokeWidthProperty;
  public final Provider5 trimProperty;
  public final Provider5 dashProperty;
  public final Provider5 pathProperty;
  public final Provider5 shapeProperty;
  public final Provider5 layerProperty;
  public final Provider5 maskProperty;
  public final Provider5 clipProperty;
  public final Provider5 renderNodeProperty;
  public final Provider5 timeRemapProperty;
  public final Provider5 visibilityProperty;
  public final Provider5 keyframeFactory;
  public final Provider5 valueFactory;
  public final Provider5 gradientProperty;
  public final Provider5 fillFactory;
  public final Provider5 strokeFactory;
  public final Provider5 nodeProperty;
  public final Provider5 nodeFactory;
  public final Provider5 textProperty;
  public final Provider5 textStyleProperty;
  public final Provider5 glyphProperty;
  public final Provider5 fontProperty;
  public final Provider5 anchorProperty;
  public final Provider5 pointProperty;
  public final Provider5 positionProperty;
  public final Provider5 sizeProperty;
  public final Provider5 rotationProperty;
  public final Provider5 scaleProperty;
  public final Provider5 gradientStopsProperty;
  public final Provider5 dashArrayFactory;
  public final Provider5 shapeGroup;
  public final Provider5 shapeNode;
  public final Provider5 pathNode;
  public final Provider5 pathFactory;
  public final Provider5 ellipseFactory;
  public final Provider5 rectFactory;
  public final Provider5 polygonProperty;
  public final Provider5 starFactory;
  public final Provider5 trimPathGroup;
  public final Provider5 trimPathProperty;
  public final Provider5 widthProperty;
  public final Provider5 heightProperty;
  public final Provider5 textFactory;
  public final Provider5 textGroup;
  public final Provider5 textNode;
  public final Provider5 fontNode;
  public final Provider5 fontFactory;
  public final Provider5 glyphGroup;
  public final Provider5 glyphProperty2;
  public final Provider5 glyphGroup2;
  public final Provider5 strokeNode;
  public final Provider5 fillNode;
  public final Provider5 imageFactory;
  public final Provider5 imageNode;
  public final Provider5 maskFactory;
  public final Provider5 maskGroup;
  public final Provider5 maskNode;
  public final Provider5 opacityNode;
  public final Provider5 blendFactory;
  public final Provider5 blendProperty;
  public final Provider5 matteFactory;
  public final Provider5 matteGroup;
  public final Provider5 matteNode;
  public final Provider5 emptyGroupNode;
  public final Provider5 emptyNode;
  public final Provider5 effectProperty;
  public final Provider5 effectFactory;
  public final Provider5 effectGroup;
  public final Provider5 effectNode;
  public final Provider5 effectProperty2;
  public final Provider5 effectFactory2;
  public final Provider5 fontLoader;
  public final Provider5 fontFactory2;
  public final Provider5 sceneGroup;
  public final Provider5 sceneNode;
  public final Provider5 sceneProperty;
  public final Provider5 sceneGroup2;
  public final Provider5 sceneNode2;
  public final Provider5 sceneProperty2;
  public final Provider5 sceneFactory;
  public final Provider5 sceneGroup3;
  public final Provider5 sceneNode3;
  public final Provider5 rendererNode;
  public final Provider5 rendererProperty;
  public final Provider5 rendererFactory;
  public final Provider5 rendererGroup;
  public final Provider5 rendererNode2;
  public final Provider5 rendererRoot;
  public final Provider5 rootProperty;
  public final Provider5 rootFactory;
  public final Provider5 rootFactory2;
  public final Provider5 rootGroup;
  public final Provider5 rootNode;
  public final Provider5 rootRenderer;
  public final Provider5 rootComposite;

    /**
     * Statement order matters here: each provider is built from fields and locals assigned above
     * it. Moving a line above one of its inputs would either fail to compile or pass a still-null
     * this-qualified field. Because the three holders are created here, separate
     * CompositionRenderer instances do not share them.
     */
    public CompositionRenderer(ComponentModule componentModule, RenderGraph renderGraph, AdapterRequest adapterRequest, AdWrapper adWrapper, ResourceLoader resourceLoader) {
        this.compositionData = componentModule;
        this.assetData = renderGraph;
        this.shapeFactory = new Placeholder9();
        this.animationTimeline = adapterRequest;
        this.contextFactory = adWrapper;
        this.resourceLoader = resourceLoader;
        this.rendererState = new EmptyHolder19();
        this.drawStyle = new NoOpHolder2();
        // Wraps the AdapterRequest and is the input reused most often below, so it must be
        // assigned before all of its consumers.
        this.transformProperty = new ConfigProvider2(adapterRequest);
        // These locals only rename the RenderGraph context provider and the module's transformNode
        // provider for the next call.
        Provider5 firstPool = assetData.contextSource;
        Provider5 requestPool = compositionData.transformNode;
        this.opacityProperty = DoubleCheck.provider(new ContextAwareFactory(firstPool, transformProperty, requestPool));
        this.alphaProperty = DoubleCheck.provider(new PairedSupplier(shapeFactory, opacityProperty));
        this.strokeWidthProperty = DoubleCheck.provider(new ParamSupplier(compositionData.timeRemapNode));
        this.trimProperty = DoubleCheck.provider(new JsonObjectSupplier(transformProperty));
        this.dashProperty = DoubleCheck.provider(new SessionFactory4(transformProperty, compositionData.trimNode, this.trimProperty, AppOpenAdTypes.INSTANCE));
        this.pathProperty = DoubleCheck.provider(new CommandSupplier(compositionData.transformValue, dashProperty));
        this.shapeProperty = DoubleCheck.provider(new TripleProviderFactory(dashProperty, strokeWidthProperty, DefaultProviders.INSTANCE));
        // Combines five inputs. layerProperty then feeds maskProperty, scaleProperty and
        // sceneFactory, each built as (layerProperty, DoNothingReferencePool.INSTANCE,
        // trimProperty), and it also feeds rootProperty.
        this.layerProperty = DoubleCheck.provider(new ScaleSupplier(
                strokeWidthProperty,
                pathProperty,
                compositionData.layerNode,
                shapeProperty,
                compositionData.superNode
        ));

        // Added below to collectionProviders, so it counts as a collection contribution rather
        // than a single one.
        this.maskProperty = DoubleCheck.provider(new MaskSupplier(layerProperty, DoNothingReferencePool.INSTANCE, trimProperty));

        // One individual provider and three collection providers.
        SetProviderBuilder clipBuilder = SetProvider6.ofSize(1, 3);
        // The builder keeps providers and collectionProviders in separate lists, so the
        // interleaved calls preserve only the order within each list. The counts of one and three
        // match the sizes given to ofSize.
        clipBuilder.collectionProviders.add(assetData.baseClipEntries);
        clipBuilder.collectionProviders.add(assetData.extraClipEntries);
        clipBuilder.providers.add(this.alphaProperty);
        clipBuilder.collectionProviders.add(maskProperty);
        // The built group's only consumer in this constructor is renderNodeProperty.
        this.clipProperty = clipBuilder.build();
        // Feeds getConfig, rootFactory and the signalsConfig in createContent, all of which cast
        // its value to SignalsConfig where a cast is made.
        this.renderNodeProperty = DoubleCheck.provider(new RenderNodePropertyProvider(this.clipProperty));
        // A shared singleton provider that is paired with compositionData.layerNode to build
        // visibilityProperty, fontProperty, anchorProperty, heightProperty, glyphProperty2,
        // blendProperty and effectProperty2. createContent casts its value to RequestSupplier.
        this.timeRemapProperty = DoubleCheck.provider(TimeRemapPropertyProvider.INSTANCE);
        this.visibilityProperty = DoubleCheck.provider(new VisibilityPropertyProvider(timeRemapProperty, compositionData.layerNode));
        this.keyframeFactory = new KeyframeFactoryProvider(adapterRequest);
        this.valueFactory = new ValueFactoryProvider(adapterRequest);
        this.gradientProperty = DoubleCheck.provider(new GradientPropertyProvider(compositionData.sharedConfig, compositionData.resourceSource, transformProperty, valueFactory, assetData.configSource));
        this.fillFactory = new FillFactoryProvider(adWrapper);
        this.strokeFactory = new StrokeFactoryProvider(adWrapper);
        this.nodeProperty = DoubleCheck.provider(new NodePropertyProvider(
                compositionData.transformValue,
                DoNothingReferencePool.INSTANCE,
                compositionData.layerNode,
                compositionData.clockSource,
                keyframeFactory,
                transformProperty,
                assetData.nodeConfig,
                gradientProperty,
                fillFactory,
                strokeFactory,
                compositionData.scheduler,
                assetData.nodeOptions,
                compositionData.nodeSettings,
                assetData.configSource,
                assetData.nodeExtras
        ));
        this.nodeFactory = new NodeFactoryProvider(nodeProperty, DoNothingReferencePool.INSTANCE);
        this.textProperty = DoubleCheck.provider(new TextPropertyProvider(compositionData.transformValue, compositionData.textSettings, compositionData.analyticsSource, keyframeFactory, transformProperty, compositionData.sharedConfig));
        this.textStyleProperty = DoubleCheck.provider(new TextStylePropertyProvider(compositionData.transformValue, compositionData.textSettings, keyframeFactory, transformProperty, compositionData.sharedConfig, compositionData.eventSource, assetData.textStyleSource));
        this.glyphProperty = DoubleCheck.provider(new GlyphPropertyProvider(textProperty, DoNothingReferencePool.INSTANCE, textStyleProperty));
        this.fontProperty = DoubleCheck.provider(new FontPropertyProvider(timeRemapProperty, compositionData.layerNode));
        this.anchorProperty = DoubleCheck.provider(new AnchorPropertyProvider(timeRemapProperty, compositionData.layerNode));
        // Same shape as the clip group, one single and one collection provider, but built directly
        // with the SetProvider6 constructor instead of a builder. The raw ArrayList capacities
        // match the number of adds.
        ArrayList pointProviders = new ArrayList<>(1);
        ArrayList pointCollections = new ArrayList<>(1);
        pointCollections.add(assetData.pointEntries);
        pointProviders.add(anchorProperty);
        this.pointProperty = new SetProvider6(pointProviders, pointCollections);
        this.positionProperty = DoubleCheck.provider(new PositionPropertyProvider(pointProperty, transformProperty));
        this.sizeProperty = new SizePropertyProvider(positionProperty, DoNothingReferencePool.INSTANCE);
        this.rotationProperty = new RotationPropertyProvider(nodeProperty, DoNothingReferencePool.INSTANCE);
        this.scaleProperty = DoubleCheck.provider(new ScalePropertyProvider(layerProperty, DoNothingReferencePool.INSTANCE, trimProperty));
        this.gradientStopsProperty = DoubleCheck.provider(new GradientStopsPropertyProvider(compositionData.transformValue, strokeFactory, transformProperty, compositionData.trimNode, ShapeDefaults.INSTANCE));
        this.dashArrayFactory = new DashArrayFactoryProvider(adWrapper, gradientStopsProperty);
        // Holds seven single providers and three collection providers; the capacities 7 and 3
        // match these counts. Each add goes to its own list, so interleaving the calls changes
        // nothing across lists.
        ArrayList shapeProviders = new ArrayList<>(7);
        ArrayList shapeCollections = new ArrayList<>(3);
        shapeProviders.add(assetData.shapeEntry);
        shapeProviders.add(assetData.secondaryShapeEntry);
        shapeCollections.add(assetData.shapeEntries);
        shapeCollections.add(assetData.extraShapeEntries);
        shapeProviders.add(glyphProperty);
        shapeProviders.add(fontProperty);
        shapeProviders.add(sizeProperty);
        shapeProviders.add(rotationProperty);
        shapeCollections.add(scaleProperty);
        shapeProviders.add(dashArrayFactory);
        // shapeNode wraps this group. Its value is returned, cast to ImpressionData, by
        // getSignalsReporter, getLoader and getStore, and it also feeds pathNode.
        this.shapeGroup = new SetProvider6(shapeProviders, shapeCollections);
        this.shapeNode = DoubleCheck.provider(new ShapeNodeProvider(shapeGroup));
        // pathNode feeds pathFactory, effectFactory, fontLoader and sceneGroup3, each paired with
        // the AdWrapper. createContent also passes its SessionProvider to the AdWrapper to get the
        // base reporter set.
        this.pathNode = DoubleCheck.provider(new PathNodeProvider(shapeNode, transformProperty, compositionData.clockSource, DoNothingReferencePool.INSTANCE));
        this.pathFactory = new PathFactoryProvider(adWrapper, pathNode);
        this.ellipseFactory = new EllipseFactoryProvider(adWrapper, compositionData.transformValue, assetData.requestSource);
        this.rectFactory = new RectFactoryProvider(adWrapper);
        this.polygonProperty = DoubleCheck.provider(new PolygonPropertyProvider(ellipseFactory, compositionData.transformValue, compositionData.polygonSource, rectFactory, ShapeDefaults.INSTANCE));
        this.starFactory = new StarFactoryProvider(adWrapper, polygonProperty, DoNothingReferencePool.INSTANCE);
        // Holds four single providers (trimPathEntry, visibilityProperty, nodeFactory,
        // starFactory) and three collection providers (two asset entry sets and pathFactory).
        ArrayList trimPathProviders = new ArrayList<>(4);
        ArrayList trimPathCollections = new ArrayList<>(3);
        trimPathProviders.add(assetData.trimPathEntry);
        trimPathCollections.add(assetData.trimPathEntries);
        trimPathCollections.add(assetData.extraTrimPathEntries);
        trimPathProviders.add(visibilityProperty);
        trimPathProviders.add(nodeFactory);
        trimPathCollections.add(pathFactory);
        trimPathProviders.add(this.starFactory);
        this.trimPathGroup = new SetProvider6(trimPathProviders, trimPathCollections);
        // Its value becomes the UnmodifiableSetView in getLoader and getStore. It also feeds
        // opacityNode and rootProperty.
        this.trimPathProperty = DoubleCheck.provider(new TrimPathPropertyProvider(trimPathGroup));
        this.widthProperty = DoubleCheck.provider(new WidthPropertyProvider(textProperty, DoNothingReferencePool.INSTANCE, textStyleProperty));
        this.heightProperty = DoubleCheck.provider(new HeightPropertyProvider(timeRemapProperty, compositionData.layerNode));
        this.textFactory = new TextFactoryProvider(nodeProperty, DoNothingReferencePool.INSTANCE);
        // Holds five single providers and two collection providers. widthProperty, like
        // glyphProperty, effectProperty and sceneGroup2, is built as (textProperty,
        // DoNothingReferencePool.INSTANCE, textStyleProperty).
        ArrayList textProviders = new ArrayList<>(5);
        ArrayList textCollections = new ArrayList<>(2);
        textProviders.add(assetData.textEntry);
        textProviders.add(assetData.secondaryTextEntry);
        textCollections.add(assetData.textEntries);
        textCollections.add(assetData.extraTextEntries);
        textProviders.add(this.widthProperty);
        textProviders.add(this.heightProperty);
        textProviders.add(textFactory);
        this.textGroup = new SetProvider6(textProviders, textCollections);
        // Supplies the NodeSource for getLoader and getStore and the first input of rootProperty.
        this.textNode = DoubleCheck.provider(new TextNodeProvider(textGroup));
        this.fontNode = DoubleCheck.provider(new FontNodeProvider(transformProperty, compositionData.resourceSource));
        this.fontFactory = new FontFactoryProvider(fontNode, DoNothingReferencePool.INSTANCE);
        ArrayList glyphProviders = new ArrayList<>(1);
        ArrayList glyphCollections = new ArrayList<>(1);
        glyphCollections.add(assetData.glyphEntries);
        glyphProviders.add(fontFactory);
        this.glyphGroup = new SetProvider6(glyphProviders, glyphCollections);
        DoubleCheck.provider(new GlyphGroupSetProvider(glyphGroup));
        this.glyphProperty2 = DoubleCheck.provider(new GlyphProperty2Provider(timeRemapProperty, compositionData.layerNode));
        // Holds one provider and one collection. strokeNode over this group supplies the
        // TrackSource for getLoader and getStore and the last input of rootProperty.
        ArrayList glyphGroupProviders = new ArrayList<>(1);
        ArrayList glyphGroupCollections = new ArrayList<>(1);
        glyphGroupCollections.add(assetData.glyphGroupEntries);
        glyphGroupProviders.add(glyphProperty2);
        this.glyphGroup2 = new SetProvider6(glyphGroupProviders, glyphGroupCollections);
        this.strokeNode = DoubleCheck.provider(new StrokeNodeProvider(glyphGroup2));
        this.fillNode = DoubleCheck.provider(new FillNodeProvider(this.shapeFactory, this.opacityProperty));
        this.imageFactory = new ImageFactoryProvider(nodeProperty, DoNothingReferencePool.INSTANCE);
        this.imageNode = new ImageNodeProvider(adWrapper, gradientStopsProperty);
        this.maskFactory = new MaskFactoryProvider(adWrapper, assetData.contextSource, compositionData.trimNode, this.transformProperty, assetData.requestSource);
        // Holds eight single providers, four from assetData plus fillNode, imageFactory, imageNode
        // and maskFactory, and three asset collection providers. maskNode's value is the
        // SetWrapper used by getLoader, getStore and createContent.
        ArrayList maskProviders = new ArrayList<>(8);
        ArrayList maskCollections = new ArrayList<>(3);
        maskProviders.add(assetData.maskEntry);
        maskProviders.add(assetData.secondaryMaskEntry);
        maskProviders.add(assetData.tertiaryMaskEntry);
        maskCollections.add(assetData.maskEntries);
        maskCollections.add(assetData.extraMaskEntries);
        maskCollections.add(assetData.additionalMaskEntries);
        maskProviders.add(assetData.lastMaskEntry);
        maskProviders.add(fillNode);
        maskProviders.add(imageFactory);
        maskProviders.add(imageNode);
        maskProviders.add(maskFactory);
        this.maskGroup = new SetProvider6(maskProviders, maskCollections);
        this.maskNode = DoubleCheck.provider(new MaskNodeProvider(maskGroup));
        this.opacityNode = DoubleCheck.provider(new OpacityNodeProvider(this.trimPathProperty));
        this.blendFactory = new BlendFactoryProvider(this.shapeFactory, opacityNode);
        this.blendProperty = DoubleCheck.provider(new BlendPropertyProvider(timeRemapProperty, compositionData.layerNode));
        this.matteFactory = new MatteFactoryProvider(adWrapper, gradientStopsProperty);
        // Holds three single providers and one collection provider. matteNode's value is the
        // Delegate2 for getLoader and getStore, and it also feeds rootProperty and rootComposite.
        ArrayList matteProviders = new ArrayList<>(3);
        ArrayList matteCollections = new ArrayList<>(1);
        matteCollections.add(assetData.matteEntries);
        matteProviders.add(blendFactory);
        matteProviders.add(blendProperty);
        matteProviders.add(matteFactory);
        this.matteGroup = new SetProvider6(matteProviders, matteCollections);
        this.matteNode = DoubleCheck.provider(new MatteNodeProvider(matteGroup));
        // This group has no single providers, only one asset collection. emptyNode over it
        // supplies the ProviderDelegate for getLoader and getStore.
        List emptyProviders = Collections.emptyList();
        ArrayList emptyCollections = new ArrayList<>(1);
        emptyCollections.add(assetData.emptyGroupEntries);
        this.emptyGroupNode = new SetProvider6(emptyProviders, emptyCollections);
        this.emptyNode = DoubleCheck.provider(new EmptyNodeProvider(emptyGroupNode));
        this.effectProperty = DoubleCheck.provider(new EffectPropertyProvider(textProperty, DoNothingReferencePool.INSTANCE, textStyleProperty));
        this.effectFactory = new EffectFactoryProvider(adWrapper, pathNode);
        // effectFactory goes in as a collection contribution. effectNode over this group supplies
        // the SetFactory2 for getLoader and getStore.
        ArrayList effectProviders = new ArrayList<>(1);
        ArrayList effectCollections = new ArrayList<>(1);
        effectProviders.add(effectProperty);
        effectCollections.add(effectFactory);
        this.effectGroup = new SetProvider6(effectProviders, effectCollections);
        this.effectNode = DoubleCheck.provider(new EffectNodeProvider(effectGroup));
        this.effectProperty2 = DoubleCheck.provider(new EffectProperty2Provider(timeRemapProperty, compositionData.layerNode));
        this.effectFactory2 = new EffectFactory2Provider(nodeProperty, DoNothingReferencePool.INSTANCE);
        this.fontLoader = new FontLoaderProvider(adWrapper, pathNode);
        this.fontFactory2 = DoubleCheck.provider(new FontFactory2Provider(compositionData.transformValue, assetData.configSource));
        this.sceneGroup = new SceneGroupProvider(adWrapper, fontFactory2);
        // Holds three single providers and two collection providers, one from assets and
        // fontLoader. Neither sceneNode nor sceneProperty is wrapped in DoubleCheck.provider.
        ArrayList sceneProviders = new ArrayList<>(3);
        ArrayList sceneCollections = new ArrayList<>(2);
        sceneCollections.add(assetData.sceneEntries);
        sceneProviders.add(effectProperty2);
        sceneProviders.add(effectFactory2);
        sceneCollections.add(fontLoader);
        sceneProviders.add(sceneGroup);
        this.sceneNode = new SetProvider6(sceneProviders, sceneCollections);
        this.sceneProperty = new ScenePropertyProvider(sceneNode);
        this.sceneGroup2 = DoubleCheck.provider(new SceneGroup2Provider(textProperty, DoNothingReferencePool.INSTANCE, textStyleProperty));
        ArrayList sceneGroupProviders = new ArrayList<>(1);
        // The mirror of the empty group: one single provider and no collections.
        List sceneGroupCollections = Collections.emptyList();
        sceneGroupProviders.add(sceneGroup2);
        this.sceneNode2 = new SetProvider6(sceneGroupProviders, sceneGroupCollections);
        // Combines both scene groups with the clock. Its value is the OverlayCallback passed to
        // SignalsLoader, SignalsStore and AdLoader.
        this.sceneProperty2 = DoubleCheck.provider(new SceneProperty2Provider(sceneProperty, sceneNode2, DoNothingReferencePool.INSTANCE, compositionData.clockSource));
        this.sceneFactory = DoubleCheck.provider(new SceneFactoryProvider(this.layerProperty, DoNothingReferencePool.INSTANCE, trimProperty));
        this.sceneGroup3 = new SceneGroup3Provider(adWrapper, pathNode);
        // This group has no single providers and three collection contributions. It feeds
        // rendererNode together with the context provider and transformProperty.
        List sceneNodeProviders = Collections.emptyList();
        ArrayList sceneNodeCollections = new ArrayList<>(3);
        sceneNodeCollections.add(assetData.sceneGroupEntries);
        sceneNodeCollections.add(sceneFactory);
        sceneNodeCollections.add(sceneGroup3);
        this.sceneNode3 = new SetProvider6(sceneNodeProviders, sceneNodeCollections);
        this.rendererNode = DoubleCheck.provider(new RendererNodeProvider(assetData.contextSource, sceneNode3, this.transformProperty));
        this.rendererProperty = DoubleCheck.provider(new RendererPropertyProvider(this.drawStyle, assetData.contextSource, compositionData.trimNode, this.transformProperty, compositionData.rendererSettings));
        this.rendererFactory = DoubleCheck.provider(new RendererFactoryProvider(this.rendererState, assetData.contextSource, rendererProperty));
        this.rendererGroup = new RendererGroupProvider(adWrapper, compositionData.layerNode);
        ArrayList rendererProviders = new ArrayList<>(1);
        ArrayList rendererCollections = new ArrayList<>(1);
        rendererCollections.add(assetData.rendererEntries);
        rendererProviders.add(rendererGroup);
        // Holds one provider and one collection. rendererRoot over this group is one of
        // rootProperty's inputs.
        this.rendererNode2 = new SetProvider6(rendererProviders, rendererCollections);
        this.rendererRoot = DoubleCheck.provider(new RendererRootProvider(rendererNode2));
        // Takes seventeen inputs gathered from most of the groups above, so it must stay after all
        // of them.
        this.rootProperty = DoubleCheck.provider(new RootPropertyProvider(
                textNode,
                this.trimPathProperty,
                assetData.rootSource,
                matteNode,
                assetData.pairCollector,
                compositionData.layerNode,
                rendererNode,
                this.layerProperty,
                rendererFactory,
                rendererProperty,
                compositionData.scheduler,
                rendererRoot,
                compositionData.sharedConfig,
                compositionData.resourceSource,
                compositionData.analyticsSource,
                compositionData.eventSource,
                strokeNode
        ));
        // rootFactory builds on the same renderNodeProperty as getConfig. rootFactory2 wraps it
        // and joins rootNode as a collection contribution next to rootGroup, which shares
        // fontFactory2 with sceneGroup.
        this.rootFactory = DoubleCheck.provider(new RootFactoryProvider(renderNodeProperty));
        this.rootFactory2 = new RootFactory2Provider(rootFactory);
        this.rootGroup = new RootGroupProvider(adWrapper, fontFactory2);
        ArrayList rootProviders = new ArrayList<>(1);
        ArrayList rootCollections = new ArrayList<>(1);
        rootCollections.add(rootFactory2);
        rootProviders.add(rootGroup);
        this.rootNode = new SetProvider6(rootProviders, rootCollections);
        this.rootRenderer = DoubleCheck.provider(new RootRendererProvider(rootNode));
        this.rootComposite = DoubleCheck.provider(new RootCompositeProvider(matteNode, rootRenderer));
    }

    /**
     * Each call fetches shapeNode's current value and casts it to ImpressionData. A value of
     * another type fails with ClassCastException.
     */
    @Override
    public final ImpressionData getSignalsReporter() {
        return (ImpressionData) shapeNode.get();
    }

    /**
     * Each call builds a new SignalsLoader from ten values fetched at call time; pairCollector is
     * read directly from assetData. getStore passes the same arguments in the same order, so a
     * change to one should be matched in the other.
     */
    @Override
    public final SignalsLoader getLoader() {
        return new SignalsLoader((NodeSource) textNode.get(), (TrackSource) strokeNode.get(), (ImpressionData) shapeNode.get(), (UnmodifiableSetView) trimPathProperty.get(), (SetWrapper) maskNode.get(), (PairCollector) this.assetData.pairCollector.get(), (Delegate2) matteNode.get(), (ProviderDelegate) emptyNode.get(), (SetFactory2) effectNode.get(), (OverlayCallback) sceneProperty2.get());
    }

    /**
     * Returns the same provider value that createContent uses as its SignalsConfig.
     */
    @Override
    public final SignalsConfig getConfig() {
        return (SignalsConfig) this.renderNodeProperty.get();
    }

    /**
     * Builds a new SignalsStore from the same ten values as getLoader, in the same order.
     */
    @Override
    public final SignalsStore getStore() {
        return new SignalsStore((NodeSource) textNode.get(), (TrackSource) strokeNode.get(), (ImpressionData) shapeNode.get(), (UnmodifiableSetView) trimPathProperty.get(), (SetWrapper) maskNode.get(), (PairCollector) this.assetData.pairCollector.get(), (Delegate2) matteNode.get(), (ProviderDelegate) emptyNode.get(), (SetFactory2) effectNode.get(), (OverlayCallback) sceneProperty2.get());
    }

    /**
     * Assembles an AdLoader from three built groups: an AdServices request bundle, an
     * AnalyticsBundle and a ReporterSet. It adds the context, renderOptions, loaderId,
     * contentConfig and the scene OverlayCallback. Every provider value is fetched anew on each
     * call.
     */
    @Override
    public final AdLoader createContent() {
        // Each animationTimeline field goes through Preconditions2.checkNotNull right after it is
        // read, including the second reads of adConfig and requestParams.
        AdRequest2 adRequest2 = this.animationTimeline.requestParams;
        Preconditions2.checkNotNull(adRequest2);
        AdRequestInfo2 adConfig = this.animationTimeline.adConfig;
        Preconditions2.checkNotNull(adConfig);
        SignalsConfig signalsConfig = (SignalsConfig) this.renderNodeProperty.get();
        SetWrapper maskSet = (SetWrapper) maskNode.get();
        // Read as a plain field of the RenderGraph settings, not through a provider.
        SettingsData settingsData = this.assetData.settings.settingsData;
        AdRequestInfo2 adConfig2 = this.animationTimeline.adConfig;
        Preconditions2.checkNotNull(adConfig2);
        // Built from the second adConfig read, while AdServices below receives the first one.
        AdRequestConfig adRequestConfig = new AdRequestConfig(adConfig2, this.animationTimeline.contextName, (TimeSource) this.assetData.timeSource.get(), this.animationTimeline.getRequestExtras(), (String) this.assetData.nameSource.get());
        RequestSupplier requestSupplier = (RequestSupplier) this.timeRemapProperty.get();
        // The settings set starts with everything in settingsRoot and then adds one
        // ValueExecutorPair. That pair joins the valueSource's SignalSource with the shared
        // TaskExecutors.backgroundExecutor, and the finished set is wrapped in a SettingsSet.
        SetBuilder settingsBuilder = new SetBuilder(2);
        settingsBuilder.addAll(this.assetData.settings.settingsRoot);
        SignalSource signalSource = (SignalSource) this.assetData.valueSource.get();
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        settingsBuilder.add(new ValueExecutorPair(signalSource, backgroundExecutor));
        Set settingsEntries = settingsBuilder.build();
        SettingsSet settingsSet = new SettingsSet(settingsEntries);
        // Argument order: request params, first adConfig, signals config, mask set, settings data,
        // request config, the RequestSupplier from timeRemapProperty, and the settings set.
        AdServices requestBundle = new AdServices(adRequest2, adConfig, signalsConfig, maskSet, settingsData, adRequestConfig, requestSupplier, settingsSet);
        Context context = (Context) this.assetData.contextSource.get();
        RenderOptions renderOptions = this.contextFactory.renderOptions;
        int loaderId = this.resourceLoader.loaderId;
        AnalyticsData analyticsData = (AnalyticsData) this.compositionData.analyticsSource.get();
        AdRequest2 requestParams = this.animationTimeline.requestParams;
        Preconditions2.checkNotNull(requestParams);
        EventData eventData = (EventData) this.compositionData.eventSource.get();
        // Combines analytics and event data from the module with a third, separately null-checked
        // read of requestParams.
        AnalyticsBundle analyticsBundle = new AnalyticsBundle(analyticsData, requestParams, eventData);
        ContentConfig contentConfig = this.contextFactory.contentConfig;
        Preconditions2.checkNotNull(contentConfig);
        // The reporter set starts with the AdWrapper's set for pathNode's SessionProvider. It then
        // adds a screen reporter from polygonProperty and an event reporter from fontFactory2,
        // each adapted through an AdWrapper static method.
        SetBuilder f = new SetBuilder(3);

        Set set = this.contextFactory.getSet((SessionProvider) this.pathNode.get());
        Preconditions2.checkNotNull(set);
        f.addAll(set);
        f.add(AdWrapper.ofScreenReporter((ScreenReporter) this.polygonProperty.get()));
        f.add(AdWrapper.ofEventReporter((EventReporter) this.fontFactory2.get()));
        Set reporterEntries = f.build();
        ReporterSet reporters = new ReporterSet(reporterEntries);
        OverlayCallback overlayCallback = (OverlayCallback) sceneProperty2.get();
        // The last of the eight arguments is the same OverlayCallback that getLoader and getStore
        // pass on.
        return new AdLoader(requestBundle, context, renderOptions, loaderId, analyticsBundle, contentConfig, reporters, overlayCallback);
    }
}
